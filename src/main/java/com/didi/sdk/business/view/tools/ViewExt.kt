/*
 * Sets a TextView's background, bold or normal weight and equal padding on all four sides in one
 * call.
 */
package com.didi.sdk.business.view.tools

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Sets the background drawable, the bold style and the padding (in dp) on all sides.
 */
fun TextView.applyBackground(@DrawableRes backgroundRes: Int, bold: Boolean, paddingDp: Int) {
    setBackgroundResource(backgroundRes)
    setTypeface(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
    // Converts dp to pixels with the screen density and truncates the result, so 10 dp at density
    // 2.75 gives 27 px rather than 27.5.
    val padding = (paddingDp * resources.displayMetrics.density).toInt()
    setPadding(padding, padding, padding, padding)
}
