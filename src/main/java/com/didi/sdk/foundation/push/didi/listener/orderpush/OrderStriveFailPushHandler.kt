/*
 * Abstract listener base for OspreyOrderStriveFailReq pushes; three final overrides pin the
 * message type, payload type and payload class, leaving subclasses the remaining
 * AbsNormalDiPushListener members.
 */
package com.didi.sdk.foundation.push.didi.listener.orderpush

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderStriveFailPushHandler : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * All five order push bases share kMsgTypeAppPushMessageReq, so this value and the payload
     * class are what set this listener apart.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> {
        return OspreyOrderStriveFailReq::class.java
    }
}
