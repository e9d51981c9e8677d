/*
 * Checks SerialErrorMonitor's tracking under the Omega log tag. A serial track event starts a
 * trace and is tracked at once. The next broad-order event for the same order is tracked once
 * more. Events for other orders, and repeats, add nothing.
 */
package com.peltelin.driver.order_serving.serving.component.serial.monitor

import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.peltelin.driver.order_serving.serving.model.SerialTrackEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SerialErrorMonitorTest {

    private fun tracked() = ShadowLog.getLogsForTag("Omega").map { it.msg }.filter { it.startsWith("hh_broadorder_serial_error_bt") }

    @Test
    fun aStartedTraceIsReportedOnceOnTheNextEventOfItsOrder() {
        // 10_000 ms becomes timestamp_sec=10; diff_sec is 0 for the first event of the trace.
        SerialErrorMonitor.notifySerialOrderTrackEvent(SerialTrackEvent(1, "o1", true, 10_000))
        assertTrue(tracked().single().contains("serial_event_type=1, is_speed_order=1, oid=o1, timestamp_sec=10, diff_sec=0"))

        val dispatcher = BroadOrderApi.getInstance().getEventDispatcher()
        // o2 has no trace, so nothing is tracked.
        dispatcher.onOrderNotified("o2")
        assertEquals(1, tracked().size)
        // A strive success for o1 is tracked as event type 3.
        dispatcher.onStriveSuccess(BroadOrderStriveResult("o1"))
        assertTrue(tracked().last().contains("serial_event_type=3, is_speed_order=1, oid=o1"))
        // A second success for o1 adds nothing, since its trace was already reported.
        dispatcher.onStriveSuccess(BroadOrderStriveResult("o1"))
        assertEquals(2, tracked().size)
    }
}
