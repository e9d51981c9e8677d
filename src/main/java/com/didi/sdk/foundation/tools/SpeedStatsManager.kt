/*
 * Process-wide singleton that records one start moment from elapsedRealtime, which counts from
 * boot and is unaffected by wall-clock changes; 0 means not started.
 */
package com.didi.sdk.foundation.tools

import android.os.SystemClock

/**
 * Times the way of a top-speed order from the moment its stats start.
 */
class SpeedStatsManager private constructor() {

    @Volatile
    var startTime = 0L
        private set

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    companion object {
        private val instance = SpeedStatsManager()

        @JvmStatic
        fun getInstance(): SpeedStatsManager = instance
    }
}
