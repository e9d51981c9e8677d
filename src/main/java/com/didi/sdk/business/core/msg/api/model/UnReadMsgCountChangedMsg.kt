package com.didi.sdk.business.core.msg.api.model

/**
 * Tells that the message centre's unread count changed.
 */
class UnReadMsgCountChangedMsg
