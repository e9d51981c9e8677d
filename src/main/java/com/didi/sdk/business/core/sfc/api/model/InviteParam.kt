package com.didi.sdk.business.core.sfc.api.model

/**
 * What an order invite is sent with.
 */
class InviteParam
