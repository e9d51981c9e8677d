/*
 * Covers SpiDepsApi's TTS play and cancel calls, its driver API URL, and two ExtFunctionUtil
 * extensions. Each play call returns a task id that the listener's onFinish later receives. A
 * cancelled task's finish is never reported, and reports for the others arrive once the main
 * looper is idled.
 */
package com.didi.sdk.foundation.msg_audio_player

import android.graphics.Color
import android.os.Looper
import com.didi.sdk.business.api.TTServiceProvider
import com.didi.sdk.foundation.tools.ExtFunctionUtil
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpiDepsApiTest {

    @Test
    fun ttsPlaysUntilCancelledAndApiUrlFollowsTheSetting() {
        val finished = mutableListOf<Int>()
        val listener = object : TTServiceProvider.Listener {
            override fun onFinish(taskId: Int) {
                finished.add(taskId)
            }
        }
        val trip = SpiDepsApi.playTtsFromTrip(byteArrayOf(1, 2), 1, listener, "m1", null)
        val dmc = SpiDepsApi.playTtsFromDmc(byteArrayOf(3), 2, listener, "m2", "ext")
        // Cancelling the DMC task leaves only the trip task to finish.
        SpiDepsApi.cancelTtsTask(dmc)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(trip), finished)

        // The API base comes from a system property that is cleared in finally, so other tests see
        // the default; driver/v1/ is appended to it.
        System.setProperty("driver.api.url", "http://localhost:9000/")
        try {
            assertEquals("http://localhost:9000/driver/v1/", SpiDepsApi.getApiV1DriverUrl())
        } finally {
            System.clearProperty("driver.api.url")
        }
    }

    @Test
    fun extFunctionsReadResourcesAndParseColours() = with(ExtFunctionUtil()) {
        assertEquals("Driver", R.string.app_name.getAsString())
        // Resource id 0 gives an empty string rather than a lookup failure.
        assertEquals("", 0.getAsString())
        assertEquals(Color.RED, "#ff0000".parseAsColor(Color.BLUE))
        // A string that does not parse as a colour falls back to the given default.
        assertEquals(Color.BLUE, "red-ish".parseAsColor(Color.BLUE))
    }
}
