/*
 * An order stamped with its arrival time. isExpired rereads the clock and the limit on each call;
 * for example, with a 30000 ms limit, an order received at 0 counts as expired from 30001 on.
 */
package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo

/**
 * A broad (dispatched) order as it was received; it expires when it has been cached longer than
 * the cache toggle allows.
 */
class BroadOrder(val orderId: String, private val receivedAt: Long = System.currentTimeMillis()) {

    val isExpired: Boolean
        get() = System.currentTimeMillis() - receivedAt > BroadCacheApollo.getCacheExpireTimeMs()
}
