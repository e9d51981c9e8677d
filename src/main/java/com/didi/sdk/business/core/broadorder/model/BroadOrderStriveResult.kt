package com.didi.sdk.business.core.broadorder.model

/**
 * The result of striving for a broad order.
 */
class BroadOrderStriveResult(val orderID: String)
