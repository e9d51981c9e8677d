/*
 * Sets a window's status bar colour from a colour resource and switches its light-status-bar flag;
 * a null window does nothing.
 */
package com.didi.sdk.tools.utils

import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object StatusBarUtils {

    /**
     * Colours the status bar of [window]; [darkText] asks for dark icons on a light bar.
     */
    @JvmStatic
    fun setStatusBarColor(window: Window?, @ColorRes colorRes: Int, darkText: Boolean) {
        window ?: return
        window.statusBarColor = ContextCompat.getColor(window.context, colorRes)
        val flags = window.decorView.systemUiVisibility
        // Only the light-status-bar bit changes, so any other system UI flags already set on the
        // decor view stay as they are.
        window.decorView.systemUiVisibility = if (darkText) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
