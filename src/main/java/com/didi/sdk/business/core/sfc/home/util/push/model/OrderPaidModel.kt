package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * Order [orderId] was paid.
 */
data class OrderPaidModel(val orderId: String)
