/*
 * Singleton hub for the order being served and the strive request that may produce one.
 * ServingContext holds the current ServingOrder, StriveController runs one strive call against the
 * server, and ServingManager exposes their state as isRunning and isStriveRunning. The broad-order
 * code sets servingOrder after a won strive.
 */
package com.didi.sdk.business.api.serving

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * The order the driver serves, and the strive (grab) flow that leads to one.
 */
class ServingManager private constructor() {

    val servingContext = ServingContext()

    val striveController = StriveController()

    val isStriveRunning: Boolean
        get() = striveController.isRunning

    /**
     * False when no order is set, because the null-safe call yields null and null == true is
     * false; true only when the status is STATUS_SERVING.
     */
    val isRunning: Boolean
        get() = servingContext.servingOrder?.isServing() == true

    companion object {
        private val instance = ServingManager()

        @JvmStatic
        fun getInstance(): ServingManager = instance
    }
}

class ServingContext {
    /**
     * Volatile, so a write made on any thread is seen by readers on other threads without locking.
     */
    @Volatile
    var servingOrder: ServingOrder? = null
}

/**
 * status defaults to STATUS_SERVING, so ServingOrder(id) counts as serving; any other status makes
 * isRunning false.
 */
class ServingOrder(val orderId: String, val status: Int = STATUS_SERVING) {

    fun isServing(): Boolean = status == STATUS_SERVING

    companion object {
        const val STATUS_SERVING = 1
    }
}

/**
 * Strives for an order at the server; the order it is attached to stays after the answer.
 */
class StriveController {

    @Volatile
    var isRunning = false
        private set

    @Volatile
    var orderId: String? = null
        private set

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    /** [onResult] hears on the main thread whether the order was won. */
    fun strive(orderId: String, onResult: (Boolean) -> Unit) {
        setOrderId(orderId)
        // Set before the request goes out, so isStriveRunning stays true for the whole round trip.
        isRunning = true
        val request = NetRequest.Builder()
            .setMethod(METHOD_STRIVE)
            .addParam("oid", orderId)
            .setCommonParams(CommonParams.getInstance().params)
            .build()
        NetRequestManager.getInstance().send(request, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                // Cleared before onResult runs, so code inside the callback already sees no strive
                // in progress.
                isRunning = false
                // Only errno 0 counts as won; a null response counts as lost.
                onResult(result?.errno == 0)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                isRunning = false
                onResult(false)
            }
        })
    }

    companion object {
        const val METHOD_STRIVE = "dStriveOrder"
    }
}
