/*
 * Exercises small helpers for text spans, closing, double clicks and time, each in its own test.
 * Native graphics mode is used so that Paint measures real glyph widths.
 */
package com.didi.sdk.tools.utils

import android.graphics.Paint
import android.text.SpannableString
import com.didi.sdk.tools.utils.textspan.TextSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.Closeable
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UtilsTest {

    @Test
    fun symbolSpanDrawsTheSymbolAtItsOwnSize() {
        // The spanner is given size 40f and covers only index 0 to 1, the currency sign.
        val price = SymbolFontSizeSpanner(40f).invoke(SpannableString("¥12"), 0, 1)
        val span = price.getSpans(0, price.length, TextSizeSpan::class.java).single()
        assertEquals(0, price.getSpanStart(span))
        assertEquals(1, price.getSpanEnd(span))
        val paint = Paint().apply { textSize = 10f }
        // The span measures with its own larger size but must leave the caller's paint as it was,
        // so textSize is still 10 afterwards.
        assertTrue(span.getSize(paint, price, 0, 1, null) > paint.measureText("¥"))
        assertEquals(10f, paint.textSize)
    }

    @Test
    fun closeQuietlySwallowsTheCloseError() {
        val failing = Closeable { throw java.io.IOException("closed") }
        // closeQuietly returns its receiver even when close throws, and it passes null through.
        assertSame(failing, failing.closeQuietly())
        assertNull((null as Closeable?).closeQuietly())
    }

    @Test
    fun isFastDoubleClickWithinTheWindow() {
        // The first call has no earlier click to compare with. A call 5 ms later falls inside the
        // default window. With an argument of 2, the same 5 ms gap no longer counts as fast.
        assertFalse(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(5)
        assertTrue(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(5)
        assertFalse(DoubleClickUtil.isFastDoubleClick(2))
    }

    @Test
    fun timeUtilReadsAndFormatsTimes() {
        val before = System.currentTimeMillis()
        assertTrue(TimeUtil.currentTimeMillis() >= before)
        // Seconds are compared with the earlier millisecond reading, so a second boundary between
        // the two reads allows a difference of 1.
        assertTrue(TimeUtil.currentTimeSeconds() - before / 1000 in 0..1)
        assertEquals(TimeZone.getDefault().id, TimeUtil.getCurrentTimeZone())
        assertEquals("", TimeUtil.formatTime(before, ""))
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s; the expected 02:05 keeps only the
        // minutes and seconds.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3_725_000))
        // 23:30 and 00:30 UTC are 07:30 and 08:30 the same day in UTC+8.
        assertTrue(TimeUtil.isSameDay(84_600_000, 88_200_000))
        // 0 and 86,400,000 ms are exactly one day apart, so they can never fall on the same day.
        assertFalse(TimeUtil.isSameDay(0, 86_400_000))
    }
}
