/*
 * Logs at info level under the tag Push, with the prefix and message joined with no separator.
 */
package com.didi.sdk.foundation.push

import android.util.Log

object PushLogger {
    private const val TAG = "Push"

    @JvmStatic
    fun log(prefix: String, msg: String) {
        Log.i(TAG, prefix + msg)
    }
}
