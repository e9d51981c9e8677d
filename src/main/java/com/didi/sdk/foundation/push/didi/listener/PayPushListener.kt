/*
 * Ties a push listener to pay messages. The three final overrides fix the message type, the
 * payload type and the DriverMsgPayReq class for AbsNormalDiPushListener. Subclasses cannot change
 * these and supply only the remaining handling.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 支付信息
 */
abstract class PayPushListener : AbsNormalDiPushListener<DriverMsgPayReq>() {
    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum(): PushMessageType =
        PushMessageType.kPushMessageTypeDriverMsgPayReq

    final override fun getPayloadMsgTypeClazz(): Class<DriverMsgPayReq> =
        DriverMsgPayReq::class.java
}
