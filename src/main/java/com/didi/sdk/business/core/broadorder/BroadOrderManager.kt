/*
 * Entry point for broad orders. isBroadOrderEnabled follows the car state in CarStatusManager,
 * striveFor sends a strive through ServingManager, and BroadOrderCache holds the latest order. On
 * a win the order moves to serving and into BroadOrderStore; on a loss the cache posts the result.
 * Either way, listeners hear the outcome through BroadOrderApi's dispatcher.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.serving.ServingOrder
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.store.BroadOrderStore
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * The broad-order module: broad orders are on while the driver is online; the last order received
 * waits in the cache until it is strived for or its result is posted.
 */
class BroadOrderManager private constructor() {

    val orderCache = BroadOrderCache()

    val isBroadOrderEnabled: Boolean
        get() = CarStatusManager.instance().state == OnlineStateBusinessServiceProvider.ONLINE

    /** A won order goes to serving; a lost one is posted as the order's result. */
    fun striveFor(order: BroadOrder?) {
        // Null orders and orders already taken to serving are ignored, so calling again for a won
        // order sends no request.
        if (order == null || BroadOrderStore.contains(order.orderId)) {
            return
        }
        BusinessLogger.getInstance().info(TAG, "striveFor ${order.orderId}")
        ServingManager.getInstance().striveController.strive(order.orderId) { won ->
            val result = BroadOrderStriveResult(order.orderId)
            if (won) {
                // The cache is emptied and the id remembered before listeners hear
                // onStriveSuccess, so a listener that calls striveFor again for this order is
                // turned away.
                orderCache.order = null
                BroadOrderStore.remember(order.orderId)
                ServingManager.getInstance().servingContext.servingOrder = ServingOrder(order.orderId)
                BroadOrderApi.getInstance().getEventDispatcher().onStriveSuccess(result)
            } else {
                orderCache.postResult(result)
            }
        }
    }

    /**
     * postResult both empties the cache and fires onStriveResult, so a lost order does not stay in
     * the cache.
     */
    class BroadOrderCache {
        @Volatile
        var order: BroadOrder? = null

        /** Ends the cached order with its result. */
        fun postResult(result: BroadOrderStriveResult) {
            order = null
            BroadOrderApi.getInstance().getEventDispatcher().onStriveResult(result)
        }
    }

    companion object {
        private const val TAG = "BroadOrderManager"
        private val instance = BroadOrderManager()

        @JvmStatic
        fun getInstance(): BroadOrderManager = instance
    }
}
