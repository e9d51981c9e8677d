/*
 * Robolectric tests for the payment view helpers, each run against a MainActivity built through
 * its full lifecycle. One test checks that the two-button confirm dialog calls back on the pressed
 * button and then removes itself. Another checks that the loading overlay is added to the content
 * root and taken off again. The last pins the length at which a toast switches from short to long.
 */
package com.didi.payment.base.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import com.didi.sdk.view.dialog.NormalDialogFragment
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayViewHelpersTest {

    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own freshly
     * set-up activity and fragment manager.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Fragment transactions and dialog callbacks are posted to the paused main looper, so each
     * step that shows or dismisses something must idle it before asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun twoButtonDialogCallsBackOnTheButtonPressed() {
        val calls = mutableListOf<String>()
        PayDialogHelper.showWithTwoButtons(activity, "Pay 12.50?", object : PayDialogHelper.TwoButtonCallback {
            override fun onConfirm() { calls += "confirm" }
            override fun onCancel() { calls += "cancel" }
        })
        idle()
        val manager = activity.supportFragmentManager
        // The helper adds its dialog under the fixed tag "NormalDialog"; the cast fails fast if it
        // was shown some other way.
        val alert = (manager.findFragmentByTag("NormalDialog") as NormalDialogFragment).dialog as AlertDialog
        assertEquals("Cancel", alert.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("cancel"), calls)
        // After the negative click the callback list holds only "cancel", and the fragment is gone
        // from the manager.
        assertNull(manager.findFragmentByTag("NormalDialog"))
    }

    @Test
    fun loadingCoversTheActivityRootUntilHidden() {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        PayLoadingHelper.showInActivity(activity, android.R.id.content)
        // The overlay is expected as the last child of the content root, with a ProgressBar as its
        // first child.
        val overlay = root.getChildAt(root.childCount - 1) as ViewGroup
        assertTrue(overlay.getChildAt(0) is ProgressBar)
        PayLoadingHelper.hide(root)
        // indexOfChild returns -1 once hide has detached the overlay from the root.
        assertEquals(-1, root.indexOfChild(overlay))
    }

    @Test
    fun toastIsLongAboveTwentyCharacters() {
        // Twenty characters still give LENGTH_SHORT and twenty-one give LENGTH_LONG, so the switch
        // happens above 20, here through showErrorToast.
        PayToastHelper.showToast(activity, "12345678901234567890")
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        PayToastHelper.showErrorToast(activity, "123456789012345678901")
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
