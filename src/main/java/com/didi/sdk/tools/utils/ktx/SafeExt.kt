package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * safe to convert string to int
 * 返回int or null
 */
fun String?.toSafeInt(): Int? {
    return try {
        // Null, non-numeric or out-of-Int-range text such as "2147483648" yields null.
        this?.toInt()
    } catch (e: Throwable) {
        null
    }
}

/**
 * safe string.format
 */
fun String?.safeFormat(vararg params: Any?): String? {
    return try {
        String.format(Locale.getDefault(), this ?: "", *params)
    } catch (e: Throwable) {
        null
    }
}
