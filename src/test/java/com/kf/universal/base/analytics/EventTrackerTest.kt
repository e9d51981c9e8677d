/*
 * Checks that trackEvent logs a pay event under the Omega tag, with fields from the stored pay
 * params filled in. These fields override the caller's own order_id, while other caller fields
 * such as step pass through.
 */
package com.kf.universal.base.analytics

import com.kf.universal.open.param.UniversalPayParams
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    @After
    fun forgetOrder() {
        // The stored params are static, so they are cleared to keep later tests from seeing this
        // order.
        PayParamsStore.payParams = null
    }

    @Test
    fun payEventsCarryTheOrderFields() {
        PayParamsStore.payParams = UniversalPayParams().apply { oid = "o1"; bid = 260; carLevel = "600"; isPrepay = true; source = 2 }
        EventTracker.trackEvent(TrackingConstants.EventKey.PAY_PAY_IT_CK, hashMapOf<String, Any>("order_id" to "mine", "step" to 2))
        val event = ShadowLog.getLogsForTag("Omega").last().msg
        assertTrue(event, event.startsWith("kf_pay_payIt_ck"))
        // source 2 with isPrepay true must log source=1, so the logged source is not copied as
        // set.
        listOf("order_id=o1", "business_id=260", "carlevel=600", "source=1", "step=2").forEach { assertTrue(event, event.contains(it)) }
    }
}
