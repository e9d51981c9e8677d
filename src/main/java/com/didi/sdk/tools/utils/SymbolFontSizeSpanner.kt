/*
 * Packages a fixed symbol font size as a (span, start, end) -> span function that delegates each
 * call to SpanUtil.setSymbolFontSize.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class SymbolFontSizeSpanner(private val symbolFontSizeInPx: Float) : (SpannableString, Int, Int) -> SpannableString {

    override fun invoke(srcSpanNoEmpty: SpannableString, startIndex: Int, endIndex: Int): SpannableString {
        return SpanUtil.setSymbolFontSize(srcSpanNoEmpty, startIndex, endIndex, symbolFontSizeInPx)
    }

}
