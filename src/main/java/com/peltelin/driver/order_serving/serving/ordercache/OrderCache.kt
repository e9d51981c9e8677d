/*
 * Holds one shared copy of the serving order and the recording duration last pushed for each order
 * id. refresh asks the server for the order by the cached id and replaces the copy only on a good
 * reply, so readers see either the old order or the new one. Durations live in a concurrent map,
 * apart from the order copy.
 */
package com.peltelin.driver.order_serving.serving.ordercache

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The serving order as the server last gave it, and the recording duration pushed for each order.
 */
class OrderCache private constructor() {

    /**
     * Volatile so that an order written on the reply callback's thread is seen by readers on other
     * threads; only refresh sets it.
     */
    @Volatile
    var orderInfo: NOrderInfo? = null
        private set

    private val servingRecordDurations = ConcurrentHashMap<String, Long>()

    /**
     * Asks the server for the serving order again; an error or a non-zero errno keeps the cached one.
     */
    fun refresh() {
        val request = NetRequest.Builder()
            .setMethod(METHOD_SERVING_ORDER)
            .addParam("oid", orderInfo?.mOrderId)
            .setCommonParams(CommonParams.getInstance().params)
            .build()
        NetRequestManager.getInstance().send(request, object : NetRequestCallback<OrderInfoResponse> {
            override fun onReceiveResponse(id: String?, result: OrderInfoResponse?) {
                if (result != null && result.errno == 0 && result.data != null) {
                    orderInfo = result.data
                }
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            }
        })
    }

    fun updateServingRecord(orderId: String?, duration: Long) {
        // A null id is dropped, since a ConcurrentHashMap takes no null keys; a repeated id
        // replaces the old duration.
        if (orderId != null) {
            servingRecordDurations[orderId] = duration
        }
    }

    fun getServingRecordDuration(orderId: String): Long? = servingRecordDurations[orderId]

    class OrderInfoResponse : BaseNetResponse() {
        @SerializedName("data")
        var data: NOrderInfo? = null
    }

    companion object {
        const val METHOD_SERVING_ORDER = "dGetServingOrderInfo"

        private val instance = OrderCache()

        @JvmStatic
        fun getInstance(): OrderCache = instance
    }
}
