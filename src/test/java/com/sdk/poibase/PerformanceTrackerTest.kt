/*
 * Checks that PerformanceTracker sends one timing event per reset, fired by the first annotation
 * update, with timings that were never tracked reported as -1.
 */
package com.sdk.poibase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PerformanceTrackerTest {

    /**
     * A sent event is a log entry under that tag whose message starts with the event name, and the
     * test counts only those.
     */
    private fun events() = ShadowLog.getLogsForTag("Omega").filter { it.msg.startsWith("map_element_show_time") }

    @Test
    fun sendsTheTimingsOncePerReset() {
        val tracker = PerformanceTracker.getInstance()
        tracker.reset()
        tracker.setAppLaunch(PerformanceTracker.COLD)
        tracker.trackTimeOnce(PerformanceTracker.SPLASH_START_TIME)
        tracker.setAnnotationUpdate(116.4, 39.9, 1000L)
        // A second update before any reset is expected to send nothing, so the single event keeps
        // the first time, 1000.
        tracker.setAnnotationUpdate(116.5, 39.8, 2000L)
        assertEquals(1, events().size)
        val event = events()[0].msg
        assertTrue(event, event.contains("app_launch_type=cold") && event.contains("annotation_update_time=1000"))
        // map_create_time was never tracked, so it is expected as -1.
        assertTrue(event, event.contains("map_create_time=-1") && event.contains("net_type="))

        // reset re-arms the tracker, so the next update sends a second event.
        tracker.reset()
        tracker.setAnnotationUpdate(116.5, 39.8, 3000L)
        assertEquals(2, events().size)
    }
}
