/*
 * Registers an OrderCancelledPushHandler and a PayPushListener on the PushSdk singleton and feeds
 * it three app-push messages with empty JSON bodies. Each listener is called only for its own push
 * type, with the body decoded into its payload class. A new-order push reaches neither, so exactly
 * two payloads arrive, in arrival order.
 */
package com.didi.sdk.foundation.push.didi.listener.orderpush

import com.didi.sdk.business.api.push.PushSdk
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.PayPushListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderPushHandlerTest {

    @Test
    fun handlerGetsTheDecodedPayloadOfItsPushOnly() {
        val received = mutableListOf<Any>()
        val handler = object : OrderCancelledPushHandler() {
            override fun onReceived(payload: DriverOrderCancelledReq) {
                received += payload
            }
        }
        val pay = object : PayPushListener() {
            override fun onReceived(payload: DriverMsgPayReq) {
                received += payload
            }
        }
        val sdk = PushSdk.getInstance()
        sdk.registerPushListener(handler)
        sdk.registerPushListener(pay)
        val appPush = MsgType.kMsgTypeAppPushMessageReq
        sdk.onMessageArrived(appPush, PushMessageType.kPushMessageTypeDriverNewOrderComingReq, "{}")
        sdk.onMessageArrived(appPush, PushMessageType.kPushMessageTypeDriverOrderCancelledReq, "{}")
        sdk.onMessageArrived(appPush, PushMessageType.kPushMessageTypeDriverMsgPayReq, "{}")
        // Both listeners are unregistered so the singleton does not keep them after this test.
        sdk.unregisterPushListener(handler)
        sdk.unregisterPushListener(pay)

        // Only the payload classes are compared, in the order the pushes were sent.
        assertEquals(listOf(DriverOrderCancelledReq::class.java, DriverMsgPayReq::class.java), received.map { it.javaClass })
    }
}
