/*
 * Loads three toggles into the toggle store and checks what the bundle-manager helpers and
 * DRNTraceImpl read from them. Init is off, and the intervals come from params or defaults.
 * Experiment values and groups fall back when a toggle is missing, and trace writes its event to
 * the log.
 */
package com.didi.drn.trace

import com.draberio.bundle.manager.transform.getForeBackInterval
import com.draberio.bundle.manager.transform.getPollingInterval
import com.draberio.bundle.manager.transform.isAllowBundleManagerInit
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DrnTogglesTest {

    @Test
    fun togglesAndTraceAnswerFromTheToggleStore() {
        Apollo.setToggles("""[{"name":"drn_bundle_manager_init","allow":false},
            {"name":"switch_drn_init","allow":true,"params":{"update_polling_interval":30}},
            {"name":"drn_exp","allow":true,"params":{"size":3,"mode":"fast"},"group":"B"}]""")
        assertFalse(isAllowBundleManagerInit())
        // switch_drn_init's only param, update_polling_interval 30, is expected back as 30_000;
        // the fore/back interval is expected at 60_000.
        assertEquals(listOf(60_000L, 30_000L), listOf(getForeBackInterval(), getPollingInterval()))

        val trace = DRNTraceImpl()
        assertEquals(3, trace.getApolloExperimentIntValue("drn_exp", "size", 1))
        assertEquals("slow", trace.getApolloExperimentStringValue("missing", "mode", "slow"))
        // A missing toggle gives an empty group, and the status call below returns the default
        // passed to it.
        assertEquals(listOf("B", ""), listOf(trace.hitGroup("drn_exp"), trace.hitGroup("missing")))
        assertTrue(trace.getApolloStatus("missing", true))
        trace.trace("drn_page_quit", mapOf("page" to "biz"))
        assertEquals("drn_page_quit {page=biz}", ShadowLog.getLogsForTag("Omega").last().msg)
    }
}
