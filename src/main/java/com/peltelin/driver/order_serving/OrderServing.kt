package com.peltelin.driver.order_serving

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * The app's serving order.
 */
object OrderServing {

    /** The serving order as the server last gave it, or null. */
    @JvmStatic
    fun getOrderInfo(): NOrderInfo? = OrderCache.getInstance().orderInfo
}
