/*
 * Writes debug lines to the Android log under one shared tag.
 */
package com.didi.drn.util

import android.util.Log

/**
 * The DRN module's log.
 */
object DrnLogger {
    private const val TAG = "DRN"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}
