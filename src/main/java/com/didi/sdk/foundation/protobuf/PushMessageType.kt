/*
 * Enum of six push payload kinds, each named by prefixing one of this package's class names.
 */
package com.didi.sdk.foundation.protobuf

enum class PushMessageType {
    kPushMessageTypeDriverNewOrderComingReq,
    kPushMessageTypeDriverOrderCancelledReq,
    kPushMessageTypeOspreyOrderStriveFailReq,
    kPushMessageTypeOspreyOrderStriveSuccReq,
    kPushMessageTypeOspreyOrderStrivedReq,
    kPushMessageTypeDriverMsgPayReq
}
