/*
 * Changes the given SpannableString in place, adding a TextSizeSpan from startIndex up to but not
 * including endIndex, and returns that same object; indices outside the text make setSpan throw.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.Spanned
import com.didi.sdk.tools.utils.textspan.TextSizeSpan

object SpanUtil {

    /**
     * Draws the symbol between [startIndex] and [endIndex] at [symbolFontSizeInPx].
     */
    @JvmStatic
    fun setSymbolFontSize(span: SpannableString, startIndex: Int, endIndex: Int, symbolFontSizeInPx: Float): SpannableString {
        span.setSpan(TextSizeSpan(symbolFontSizeInPx), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
