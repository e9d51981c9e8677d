/*
 * Generic pool contract where acquire may yield nothing and release reports success.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {
    fun size(): Int
    fun acquire(): T?
    fun release(instance: T): Boolean
    fun destroy(size: Int)
}
