/*
 * Checks the Omega tracking helpers through the "Omega" log tag. Each event is logged as its name
 * followed by a map of its parameters, and a null value leaves its key out.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.core.assistantwindow.AssistantWindowOmegaUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OmegaUtilsTest {

    @Test
    fun eventsAreTrackedWithTheKeysThatHaveValues() {
        // The null argument is dropped, so only page appears in the logged map.
        HHMsgOmegaUtil.reportMsgItemEvent("inbox", null)
        AssistantWindowOmegaUtil.dockSwitch("home", "open", "auto")
        AssistantWindowOmegaUtil.dockCheck("home", "closed", "hand")
        assertEquals(
            listOf(
                "hh_msg_item_sw {page=inbox}",
                "hh_dri_dock_sw {page=home, dock_status=open, dock_status_sub=auto}",
                "hh_dri_dock_ck {page=home, dock_status=closed, dock_status_sub=hand}"
            ),
            ShadowLog.getLogsForTag("Omega").map { it.msg }.filter { it.startsWith("hh_") }
        )
    }
}
