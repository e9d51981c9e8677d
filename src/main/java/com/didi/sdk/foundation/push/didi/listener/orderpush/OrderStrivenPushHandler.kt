/*
 * Abstract listener base for OspreyOrderStrivedReq pushes: the message type, payload type and
 * payload class are fixed here, and subclasses implement whatever AbsNormalDiPushListener leaves
 * abstract.
 */
package com.didi.sdk.foundation.push.didi.listener.orderpush

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderStrivenPushHandler : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {

    /**
     * The sibling order push bases use the same message type, so only the payload type and class
     * set this one apart.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStrivedReq> {
        return OspreyOrderStrivedReq::class.java
    }
}
