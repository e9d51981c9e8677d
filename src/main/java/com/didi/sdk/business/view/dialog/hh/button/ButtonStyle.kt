/*
 * Extension functions that style a TextView as a dialog button: the highlight look pairs its
 * drawable background with white text, and the normal look with black text.
 */
package com.didi.sdk.business.view.dialog.hh.button

import android.graphics.Color
import android.widget.TextView
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.tools.applyBackground

internal fun TextView.highlightButton() {
    applyBackground(R.drawable.hh_shape_bg_btn_highlight, true, 3)
    setTextColor(Color.WHITE)
}

internal fun TextView.normalButton() {
    applyBackground(R.drawable.hh_shape_bg_btn_normal, true, 3)
    setTextColor(Color.BLACK)
}
