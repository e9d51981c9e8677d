/*
 * Abstract listener base for DriverNewOrderComingReq pushes: it fixes the message type, payload
 * type and payload class, so a subclass supplies only the remaining AbsNormalDiPushListener
 * members.
 */
package com.didi.sdk.foundation.push.didi.listener.orderpush

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class BroadOrderPushHandler : AbsNormalDiPushListener<DriverNewOrderComingReq>() {

    /**
     * Final, like the two overrides below, so no subclass can change these three values.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<DriverNewOrderComingReq> {
        return DriverNewOrderComingReq::class.java
    }
}
