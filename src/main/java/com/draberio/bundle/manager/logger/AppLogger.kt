/*
 * Writes info and error lines to the Android log under the "BundleManager" tag.
 */
package com.draberio.bundle.manager.logger

import android.util.Log

/**
 * The bundle manager's log.
 */
object AppLogger {
    private const val TAG = "BundleManager"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
