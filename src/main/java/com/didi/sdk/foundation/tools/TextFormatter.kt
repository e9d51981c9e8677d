/*
 * Turns brace-marked server text into a coloured CharSequence in one pass, dropping the marker
 * braces.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Server texts mark highlighted parts with braces: "waiting for {the passenger}".
 */
object TextFormatter {

    private const val DEFAULT_HIGHLIGHT_COLOR = "#FF7F41"

    /**
     * Drops the braces and colours what they held with [highlightColor] (the default orange when
     * it is empty or not a colour).
     */
    @JvmStatic
    @JvmOverloads
    fun format(text: String?, highlightColor: String? = null): CharSequence {
        val color = try {
            Color.parseColor(if (highlightColor.isNullOrEmpty()) DEFAULT_HIGHLIGHT_COLOR else highlightColor)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(DEFAULT_HIGHLIGHT_COLOR)
        }
        val result = SpannableStringBuilder()
        var start = -1
        for (c in text.orEmpty()) {
            when {
                // Only a '{' with no span open starts one. A '{' inside an open span and a '}'
                // with none open are kept as text, and an unclosed '{' is dropped, leaving plain
                // text.
                c == '{' && start < 0 -> start = result.length
                c == '}' && start >= 0 -> {
                    // Example: "waiting for {the passenger}" gives "waiting for the passenger",
                    // coloured from index 12 to 25.
                    result.setSpan(ForegroundColorSpan(color), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start = -1
                }
                else -> result.append(c)
            }
        }
        return result
    }
}
