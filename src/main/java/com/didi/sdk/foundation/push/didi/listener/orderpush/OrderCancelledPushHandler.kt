/*
 * Abstract listener base for DriverOrderCancelledReq pushes that fixes its message type, payload
 * type and payload class, so subclasses implement only what AbsNormalDiPushListener still leaves
 * open.
 */
package com.didi.sdk.foundation.push.didi.listener.orderpush

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderCancelledPushHandler : AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    }

    /**
     * The Class<DriverOrderCancelledReq> return type forces this to match the generic argument of
     * the base listener.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq> {
        return DriverOrderCancelledReq::class.java
    }
}
