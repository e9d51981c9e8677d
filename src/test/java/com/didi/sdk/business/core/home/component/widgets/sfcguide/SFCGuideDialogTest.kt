package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.home.R
import com.didi.sdk.tools.utils.ktx.statusBarHeight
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

@RunWith(RobolectricTestRunner::class)
class SFCGuideDialogTest {

    @Test
    fun showsBelowTheStatusBarUntilIKnowIsClicked() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var clicks = 0
        // show is given only a listener, yet the dialog turns up in this activity's fragment
        // manager under its class name.
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            override fun onClickIKnown() {
                clicks++
            }
        })
        // The first idle lets the show transaction commit. The second, before measuring, lets
        // layout finish so the container's position is final.
        shadowOf(Looper.getMainLooper()).idle()
        val fm = activity.supportFragmentManager
        val dialog = fm.findFragmentByTag(SFCGuideDialog::class.java.name) as SFCGuideDialog
        assertTrue(dialog.requireDialog().isShowing)
        assertFalse(dialog.isCancelable)
        val root = dialog.requireView()
        val container = root.findViewById<ViewGroup>(R.id.fl_container)
        shadowOf(Looper.getMainLooper()).idle()
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        // The check means something only if the status bar height is positive; the container's top
        // on screen must equal that height.
        assertTrue(statusBarHeight > 0)
        assertEquals(statusBarHeight, location[1])

        // One click must call onClickIKnown exactly once and remove the fragment after an idle.
        root.findViewById<View>(R.id.btn_i_known).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
        assertNull(fm.findFragmentByTag(SFCGuideDialog::class.java.name))
    }
}
