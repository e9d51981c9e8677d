package com.didi.sdk.business.core.broadorder.model

/**
 * A broad order that the passenger cancelled.
 */
class BroadOrderResultCancelled(@JvmField val mOrderId: String?)
