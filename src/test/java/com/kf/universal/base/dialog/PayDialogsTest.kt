/*
 * Checks the pay dialogs inside a real MainActivity. SafeDialogFragment keeps at most one dialog
 * per tag and adds nothing once the activity's state is saved. ErrorDialog shows an ErrorMessage
 * at the bottom of the window with a single button whose label and action come from the message.
 */
package com.kf.universal.base.dialog

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.kf.universal.pay.biz.model.ErrorMessage
import com.kf.universal.pay.onecar.R
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayDialogsTest {

    /**
     * Fragment transactions are posted to the main looper, so each step idles it before checking
     * the result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun safeDialogReplacesUnderItsTagAndAddsNothingOnceStateIsSaved() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        val first = SafeDialogFragment()
        val second = SafeDialogFragment()
        // After a null tag, an empty tag and then dialog, only the second fragment remains, under
        // dialog. Showing again must therefore replace the earlier dialog instead of stacking a
        // new one.
        first.show(manager, null)
        idle()
        second.show(manager, "")
        idle()
        second.show(manager, "dialog")
        idle()
        assertSame(second, manager.findFragmentByTag("dialog"))
        assertEquals(1, manager.fragments.size)
        assertTrue(second.dialog!!.isShowing)

        // Dismissing a dialog that was never shown must not throw.
        SafeDialogFragment().dismiss()
        idle()
        // Stopping the activity saves its state. After that, show must add nothing and must not
        // throw.
        controller.pause().stop()
        SafeDialogFragment().show(manager, "late")
        idle()
        assertNull(manager.findFragmentByTag("late"))
    }

    @Test
    fun errorDialogShowsTheErrorAtTheBottomWithItsButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val plain = ErrorDialog()
        // With no buttons in the message, the title is hidden and a default Confirm button closes
        // the dialog.
        plain.showError(ErrorMessage().apply { message = "Card declined" })
        plain.show(manager, "error")
        idle()
        val view = plain.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.universal_common_dialog_title).visibility)
        assertEquals("Card declined", view.findViewById<TextView>(R.id.universal_common_dialog_detail).text.toString())
        assertEquals(Gravity.BOTTOM, plain.dialog!!.window!!.attributes.gravity)
        val confirm = view.findViewById<TextView>(R.id.universal_common_dialog_btn)
        assertEquals("Confirm", confirm.text.toString())
        confirm.performClick()
        idle()
        assertNull(manager.findFragmentByTag("error"))

        val clicks = mutableListOf<String>()
        val chosen = ErrorDialog()
        chosen.showError(ErrorMessage().apply {
            message = "Pay again?"
            // Both buttons are set, yet the single button shows Later, so the cancel button takes
            // precedence over confirm.
            cancelBtn = ErrorMessage.Button("Later") { clicks += "cancel" }
            confirmBtn = ErrorMessage.Button("Pay") { clicks += "confirm" }
        })
        chosen.show(manager, "error")
        idle()
        val button = chosen.requireView().findViewById<TextView>(R.id.universal_common_dialog_btn)
        assertEquals("Later", button.text.toString())
        // The click must run the cancel action exactly once and dismiss the dialog.
        button.performClick()
        idle()
        assertEquals(listOf("cancel"), clicks)
        assertNull(manager.findFragmentByTag("error"))
    }
}
