/*
 * Subclasses name the message type, payload type and payload class that identify their pushes;
 * onReceived is declared to throw Throwable, so Java callers must catch or declare it.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType

/**
 * A push listener bound to one message type and payload type; [onReceived] gets the payload decoded
 * into [getPayloadMsgTypeClazz].
 */
abstract class AbsNormalDiPushListener<T> {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    @Throws(Throwable::class)
    abstract fun onReceived(payload: T)
}
