/*
 * Enum holding one message type constant, kMsgTypeAppPushMessageReq, and nothing else.
 */
package com.didi.sdk.foundation.protobuf

enum class MsgType {
    kMsgTypeAppPushMessageReq
}
