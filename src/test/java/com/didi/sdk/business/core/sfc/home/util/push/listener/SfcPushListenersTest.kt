/*
 * Checks that the three carpool push listeners each turn a push with their own id into a model.
 * The ids are 13 for order cancelled, 303 for order paid and 3300 for travel cancelled. A push
 * without the needed id field is dropped, and so is one that isn't JSON.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.PushSdk
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SfcPushListenersTest {

    @Test
    fun eachPushWithItsIdReachesItsBlock() {
        val received = mutableListOf<Any>()
        val listeners: List<CommonDiPushListener> = listOf(OrderCancelledDiPushListener { received += it },
            OrderPayMsgDiPushListener { received += it }, TravelCancelMsgDiPushListener { received += it })
        val sdk = PushSdk.getInstance()
        // The listeners are registered on the PushSdk singleton and taken off again afterwards, so
        // no later test receives pushes through them.
        listeners.forEach { sdk.registerPushListener(it) }
        sdk.onMessageArrived(13, """{"oid":"o1","text":"cancelled","tts":"say"}""")
        // Without an oid, this id-13 push produces nothing.
        sdk.onMessageArrived(13, """{"text":"no oid"}""")
        // Text that isn't JSON is dropped without an error.
        sdk.onMessageArrived(303, "not json")
        sdk.onMessageArrived(303, """{"oid":"o2"}""")
        sdk.onMessageArrived(3300, """{"travel_id":"t1","text":"gone"}""")
        listeners.forEach { sdk.unregisterPushListener(it) }

        // Exactly three models arrive, in the order they came in, so the compared models need
        // value equality.
        assertEquals(listOf(OrderCancelModel("o1", "cancelled", "say"), OrderPaidModel("o2"),
            TravelCancelModel("t1", "gone")), received)
    }
}
