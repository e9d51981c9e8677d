/*
 * Checks that SessionManager.apply copies a RequestConfig's request, callback and options into
 * SessionRegistry and turns NetSwitch on from its enabled flag. It also checks that submit passes
 * its string unchanged to RequestDispatcher.
 */
package com.didi.unifylogin.base.session

import com.didi.unifylogin.base.dispatch.RequestCallback
import com.didi.unifylogin.base.dispatch.RequestDispatcher
import com.didi.unifylogin.base.net.NetOptions
import com.didi.unifylogin.base.net.NetRequest
import com.didi.unifylogin.base.net.NetSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionManagerTest {

    @Test
    fun applyRegistersTheConfigAndSubmitReachesTheDispatcher() {
        val config = RequestConfig().apply {
            request = NetRequest()
            callback = object : RequestCallback {}
            options = NetOptions()
            enabled = true
        }
        SessionManager.getInstance().apply(config)
        // assertSame requires the very instances from the config, not equal copies.
        assertSame(config.request, SessionRegistry.getRequest())
        assertSame(config.callback, SessionRegistry.getCallback())
        assertSame(config.options, SessionRegistry.getOptions())
        assertTrue(NetSwitch.isEnabled())

        SessionManager.getInstance().submit("ticket=1")
        // Only the last entry is checked, because the dispatcher singleton may already hold
        // entries from other tests.
        assertEquals("ticket=1", RequestDispatcher.getInstance().submitted.last())
    }
}
