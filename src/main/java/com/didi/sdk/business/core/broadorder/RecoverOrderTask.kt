/*
 * Restores order grabbing after the app returns to the foreground. A serving order whose strive is
 * not running takes priority and ends the check. Otherwise the cached broadcast order is cancelled
 * if it has expired, or handed to striveFor.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.BusinessAppState
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.store.BroadOrderStore
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult

/**
 * 回到前台后恢复服务中订单的抢单状态，或重新处理缓存中的播单
 * */
internal object RecoverOrderTask : () -> Unit {
    override fun invoke() {
        recoverOrder()
    }

    fun recoverOrder() {
        val servingMgr = ServingManager.getInstance()
        servingMgr.servingContext.servingOrder?.let {
            // A serving order that is not in serving state, or whose strive is already running,
            // does not return here and falls through to the cache check.
            if (it.isServing() && !servingMgr.isStriveRunning) {
                BroadOrderStore.remember(it.orderId)
                servingMgr.striveController.setOrderId(it.orderId)
                return
            }
        }

        val broadOrderMgr = BroadOrderManager.getInstance()
        // The cache is left untouched when broadcast orders are disabled or the top activity is
        // blocked.
        if (broadOrderMgr.isBroadOrderEnabled && !BusinessAppState.getInstance().isActivityBlocked(ActivityStack.getInstance().topActivity)) {
            var order = broadOrderMgr.orderCache.order
            if (order?.isExpired == true) {
                BusinessLogger.getInstance().info("BroadOrderRecovery", "check broadOrder cache when enter foreground, cache is expired, post canceled")
                broadOrderMgr.orderCache.postResult(BroadOrderStriveResult(order.orderId))
                return
            }
            // Reads the cache again instead of reusing order, so a null or unexpired cached order
            // is passed on unchanged.
            broadOrderMgr.striveFor(broadOrderMgr.orderCache.order)
        }
    }
}
