/*
 * Drives DrunkReportHelper against the mock server. requestWhenWaitPassenger must send the order
 * id and reach onGetReportInfo. report must call onReportSucceed and send a drunk_report_succeed
 * broadcast on errno 0. It must call onReportFailed on a nonzero errno, and onReportFailed without
 * any request when the question id is null. heard records callbacks in order.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.peltelin.driver.MockServerRule
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrunkReportHelperTest {
    @get:Rule
    val mock = MockServerRule()

    private val heard = mutableListOf<String>()

    private val tripPageCallback = object : DrunkReportHelper.TripInfoPageReportCallback() {
        override fun onReportFailed() {
            heard.add("failed")
        }

        override fun onReportSucceed(info: DrunkReportResult.Data) {
            // Runs the base success handling before recording the callback.
            super.onReportSucceed(info)
            heard.add("succeed")
        }
    }

    @Test
    fun reportInfoAndReportsReachTheirCallbacks() {
        mock.answer("""{"errno":0,"data":{}}""")
        DrunkReportHelper.requestWhenWaitPassenger("o1", object : DrunkReportHelper.RequestReportInfoCallback {
            override fun onGetReportInfoFailed() {
                heard.add("no info")
            }

            override fun onGetReportInfo(info: DrunkReportInfo.Data) {
                heard.add("info")
            }
        })
        // Each wait counts the callbacks heard so far, so each step waits for exactly its own
        // reply.
        mock.awaitMain { heard.size == 1 }
        assertTrue(mock.server.takeRequest().body.readUtf8().contains("oid=o1"))

        mock.answer("""{"errno":0,"data":{}}""")
        DrunkReportHelper.report("o1", "q1", "yes", tripPageCallback)
        mock.awaitMain { heard.size == 2 }
        // Robolectric's shadow application keeps every broadcast sent, in order.
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
        assertTrue(sent.contains("com.didi.sdk.business.api.action.drunk_report_succeed"))

        // A nonzero errno must end in onReportFailed even though the HTTP reply succeeds.
        mock.answer("""{"errno":1,"errmsg":"closed"}""")
        DrunkReportHelper.report("o1", "q1", "yes", tripPageCallback)
        mock.awaitMain { heard.size == 3 }
        // No wait is needed: with a null question id the failure arrives before report returns.
        DrunkReportHelper.report("o1", null, "yes", tripPageCallback)
        assertEquals(listOf("info", "succeed", "failed", "failed"), heard)
        // Three requests for four calls, so the null question id never reached the server.
        assertEquals(3, mock.server.requestCount)
    }
}
