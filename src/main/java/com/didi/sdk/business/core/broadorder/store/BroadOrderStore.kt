/*
 * In-memory set of order ids sent to serving, kept for the life of the process; the set is
 * synchronized for use across threads, and duplicate ids are ignored.
 */
package com.didi.sdk.business.core.broadorder.store

import java.util.Collections

/**
 * The broad orders that went to serving; they are not strived for again.
 */
object BroadOrderStore {

    private val orderIds = Collections.synchronizedSet(HashSet<String>())

    @JvmStatic
    fun remember(orderId: String) {
        orderIds.add(orderId)
    }

    @JvmStatic
    fun contains(orderId: String): Boolean = orderId in orderIds
}
