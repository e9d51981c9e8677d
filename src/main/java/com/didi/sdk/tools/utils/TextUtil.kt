/*
 * Delegates to TextUtils: empty means null or zero length, and equals treats two nulls as equal.
 */
package com.didi.sdk.tools.utils

import android.text.TextUtils

object TextUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)

    @JvmStatic
    fun equals(first: CharSequence?, second: CharSequence?): Boolean = TextUtils.equals(first, second)
}
