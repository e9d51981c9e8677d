/*
 * Checks the defaults DrnContainer gives an implementer that overrides only its required members.
 * Render success does nothing and performance items come back empty. The engine state is unknown,
 * reload is false, and neither a surface nor a current context is made.
 */
package com.didi.drn.container.api

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.datamodel.DrnInstanceInfo
import com.facebook.react.ReactHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrnContainerTest {

    /**
     * Overrides only what the interface leaves abstract, returning null or doing nothing, so every
     * asserted value comes from the interface's defaults.
     */
    private class Container : DrnContainer {
        override var containerState = DrnContainer.containerStateNormal
        override fun getDelegate(): DRNBusinessDelegate? = null
        override fun setDelegate(delegate: DRNBusinessDelegate) {}
        override fun attachReactNative(reactHost: ReactHost) {}
        override fun getReactHost(): ReactHost? = null
        override fun fetchArguments(drnInstanceInfo: DrnInstanceInfo, args: JSONObject?) {}
    }

    @Test
    fun defaultsRenderNothingAndReportUnknownState() {
        val container = Container()
        val context: Context = RuntimeEnvironment.getApplication()
        // Only checked not to throw.
        container.onRenderSuccess()
        assertTrue(container.onPerformanceItem("FCP", 120).isEmpty())
        assertEquals(DRNInstanceState.UNKNOWN, container.getCurEngineState())
        assertFalse(container.getReloadState())
        assertNull(container.createSurface(context, FrameLayout(context), "biz", null as Bundle?, 0))
        assertNull(container.getCurrentContext())
    }
}
