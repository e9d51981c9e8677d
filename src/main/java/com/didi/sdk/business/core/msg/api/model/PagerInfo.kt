package com.didi.sdk.business.core.msg.api.model

/**
 * One page of the message centre's messages.
 */
class PagerInfo
