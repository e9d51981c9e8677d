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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UtilsTest {

    @Test
    fun symbolSpanDrawsTheSymbolAtItsOwnSize() {
        val price = SymbolFontSizeSpanner(40f).invoke(SpannableString("¥12"), 0, 1)
        val span = price.getSpans(0, price.length, TextSizeSpan::class.java).single()
        assertEquals(0, price.getSpanStart(span))
        assertEquals(1, price.getSpanEnd(span))
        val paint = Paint().apply { textSize = 10f }
        assertTrue(span.getSize(paint, price, 0, 1, null) > paint.measureText("¥"))
        assertEquals(10f, paint.textSize)
    }

    @Test
    fun closeQuietlySwallowsTheCloseError() {
        val failing = Closeable { throw java.io.IOException("closed") }
        assertSame(failing, failing.closeQuietly())
        assertNull((null as Closeable?).closeQuietly())
    }

    @Test
    fun isFastDoubleClickWithinTheWindow() {
        assertFalse(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(5)
        assertTrue(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(5)
        assertFalse(DoubleClickUtil.isFastDoubleClick(2))
    }
}
