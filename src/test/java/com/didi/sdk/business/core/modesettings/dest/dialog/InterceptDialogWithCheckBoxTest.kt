/*
 * Checks that the intercept dialog hands its views to the init callback, so a caller can add a
 * CheckBox to the content area. It hides the title even though one is given, and sets the
 * content's top margin to 0. Each button gets the highlight or normal background given by its
 * is_highlight flag, and the non-highlighted button dismisses the dialog.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.FragmentDisplayer
import com.didi.sdk.business.view.R
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterceptDialogWithCheckBoxTest {

    @Test
    fun handsItsViewToTheInitCallbackWithTitleHiddenAndStyledButtons() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val info = DialogServiceProvider.DialogInfo().apply {
            title = "Stop taking orders?"
            content = "Orders stop {now}"
            // Button order is kept: "Stop" is highlighted at index 0 and "Cancel" is normal at
            // index 1.
            button = listOf(
                DialogServiceProvider.DialogInfo.DialogButtonInfo().apply { text = "Stop"; is_highlight = true },
                DialogServiceProvider.DialogInfo.DialogButtonInfo().apply { text = "Cancel" }
            )
        }
        val dialog = InterceptDialogWithCheckBox(info)
        // The callback runs after the dialog's views exist, since it adds to contentContainer and
        // uses requireContext.
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                dialog.contentContainer!!.addView(CheckBox(dialog.requireContext()))
            }
        })
        // The dialog is shown through FragmentDisplayer, and the idle lets the transaction commit.
        FragmentDisplayer.getInstance().show(activity.supportFragmentManager, dialog, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.requireDialog().isShowing)
        // The title is set in the info, yet the view is GONE.
        assertEquals(View.GONE, dialog.titleView!!.visibility)
        assertTrue(dialog.contentContainer!!.getChildAt(0) is CheckBox)
        assertEquals(0, (dialog.contentContainer!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        val buttons = dialog.buttonContainer!!
        // The shadow drawable's createdFromResId shows which drawable resource each button's
        // background was built from.
        assertEquals(R.drawable.hh_shape_bg_btn_highlight, shadowOf(buttons.getChildAt(0).background).createdFromResId)
        assertEquals(R.drawable.hh_shape_bg_btn_normal, shadowOf(buttons.getChildAt(1).background).createdFromResId)

        // Clicking the normal "Cancel" button removes the fragment, which is looked up by its
        // class name.
        buttons.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(InterceptDialogWithCheckBox::class.java.name))
    }
}
