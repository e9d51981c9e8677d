/*
 * Acts as a 30-second watchdog for a network request. startTimer stores the callback and schedules
 * a timeout on the main thread, and stopTimer cancels it. If the timeout fires, the callback
 * receives error 9000 and the flag reported by getLongTimeOut is raised.
 */
package com.peltelin.driver.order_serving.carpool.intercept

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp

class TimeOutUtil {

    private var longTimeOut = false
    private var callback: NetRequestCallback<*>? = null

    companion object {
        const val DELAY_TIME: Long = 30000
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared Runnable instance is what lets stopTimer's removeCallbacks find and cancel
     * the posted timeout.
     */
    private val action: Runnable = Runnable {
        onTimeOut()
    }

    private fun onTimeOut() {
        val response = BaseNetResponse(
            IS_LONG_TIME_OUT_ERROR_NO,
            DriverApp.getInstance().resources.getString(
                R.string.driver_sdk_network_timeout_error
            )
        )
        callback?.onReceiveError(null, response)

        // The flag is set only after onReceiveError returns, so a callback that checks
        // getLongTimeOut during that call still sees false.
        longTimeOut = true
        BusinessLogger.getInstance().log("TimeOutUtil RUN --- time out error mLongTimeOut = $longTimeOut")
    }

    fun startTimer(callback: NetRequestCallback<*>) {
        longTimeOut = false
        this.callback = callback
        handler.postDelayed(action, DELAY_TIME)
        BusinessLogger.getInstance().log("TimeOutUtil startTimer() --- mLongTimeOut = $longTimeOut")
    }

    fun stopTimer() {
        handler.removeCallbacks(action)
        BusinessLogger.getInstance().log("TimeOutUtil stopTimer() --- ")
    }

    fun getLongTimeOut(): Boolean {
        return longTimeOut
    }

}
