/*
 * isEmpty is true for null or ""; whitespace-only text is not empty.
 */
package com.didi.sdk.tools.utils

object StringUtil {

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
