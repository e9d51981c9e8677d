/*
 * Checks TimeOutUtil's timer. Stopping it before DELAY_TIME passes suppresses the error. Letting
 * it run fires onReceiveError with IS_LONG_TIME_OUT_ERROR_NO and the timeout message exactly at
 * DELAY_TIME, after which getLongTimeOut turns true.
 */
package com.peltelin.driver.order_serving.carpool.intercept

import android.os.Looper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimeOutUtilTest {

    @Test
    fun anUnansweredRequestEndsInTheTimeoutError() {
        var error: BaseNetResponse? = null
        val callback = object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {}

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                error = response
            }
        }
        val timer = TimeOutUtil()
        timer.startTimer(callback)
        timer.stopTimer()
        // idleFor advances the main looper's clock and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeOutUtil.DELAY_TIME))
        assertNull(error)

        // The same timer is started again after its stop.
        timer.startTimer(callback)
        // One millisecond short of DELAY_TIME, nothing has fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeOutUtil.DELAY_TIME - 1))
        assertFalse(timer.getLongTimeOut())
        // The last millisecond shows the timeout fires at DELAY_TIME, not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(TimeOutUtil.IS_LONG_TIME_OUT_ERROR_NO, error!!.errno)
        assertEquals("The network timed out, please try again", error!!.errmsg)
        assertTrue(timer.getLongTimeOut())
    }
}
