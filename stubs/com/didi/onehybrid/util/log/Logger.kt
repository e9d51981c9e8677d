package com.didi.onehybrid.util.log

import android.util.Log

/**
 * Stand-in for the hybrid SDK's logger, which this project cannot get; it writes to Android's log.
 */
object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
