/*
 * Checks that the grab-loading dialog shows as non-cancelable and advances its text every 1.5
 * seconds. Its text goes from grabbing to matching to waiting for the passenger, and it leaves the
 * fragment manager once dismissed.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.loading

import android.os.Looper
import android.widget.TextView
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.tools.utils.BackgroundExecutor
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderGrabLoadingDialogTest {

    @Test
    fun stepsThroughTheGrabTextsAndDismisses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // show commits the dialog on the given manager and returns it. An idle is still needed
        // before the dialog is showing.
        val dialog = OrderGrabLoadingDialog.show(activity.supportFragmentManager, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.requireDialog().isShowing)
        assertFalse(dialog.isCancelable)
        val text = dialog.requireView().findViewById<TextView>(R.id.loading_text)
        // The first text is present as soon as the dialog shows.
        assertEquals("正在为您抢单…", text.text.toString())

        // Each 1500 ms step moves the text on by one stage, and two steps reach the last text.
        passTime(1500)
        assertEquals("正在匹配乘客…", text.text.toString())
        passTime(1500)
        assertEquals("等待乘客确认", text.text.toString())

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(OrderGrabLoadingDialog::class.java.name))
    }

    /**
     * Advances the clock, waits for a marker task on BackgroundExecutor, then idles the main
     * looper to run any text update posted to it. The latch fails the test after 5 seconds.
     */
    private fun passTime(millis: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        val flushed = CountDownLatch(1)
        BackgroundExecutor.execute { flushed.countDown() }
        assertTrue(flushed.await(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
