/*
 * runtimeError always throws a RuntimeException with the given message and never returns normally.
 */
package com.didi.sdk.the_one_executors.util

object ErrorUtil {

    /**
     * Throws a [RuntimeException] with [message].
     */
    @JvmStatic
    fun runtimeError(message: String) {
        throw RuntimeException(message)
    }
}
