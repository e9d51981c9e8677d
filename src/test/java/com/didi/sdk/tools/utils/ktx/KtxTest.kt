/*
 * Checks string extensions. toPinYin trims its input and gives null when the input is blank; with
 * true it converts the whole text and passes digits through. toSafeInt and safeFormat return null
 * instead of throwing.
 */
package com.didi.sdk.tools.utils.ktx

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KtxTest {

    @Test
    fun toPinYinConvertsTheTrimmedText() {
        assertEquals("zhong", " 中国 ".toPinYin(false))
        assertEquals("zhongguo2lv", " 中国2绿 ".toPinYin(true))
        assertNull("  ".toPinYin(true))
    }

    @Test
    fun safeConversions() {
        assertEquals(42, "42".toSafeInt())
        // 2147483648 is one past Int.MAX_VALUE, so it overflows Int and gives null.
        assertNull("2147483648".toSafeInt())
        assertEquals("3 km", "%d km".safeFormat(3))
        assertNull("%d km".safeFormat("x"))
    }
}
