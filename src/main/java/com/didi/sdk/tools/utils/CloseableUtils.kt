/*
 * Closes a nullable Closeable, swallows any failure from close, and returns the receiver.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

public fun Closeable?.closeQuietly(): Closeable? = this?.apply {
    runCatching { close() }
}
