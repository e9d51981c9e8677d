/*
 * Runs tick on the main looper; each run measures the time left until stopTime and then either
 * ticks and reposts itself or finishes.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Count-down timer on the main looper: [onTick] at start and every [countDownInterval] ms, then
 * [onFinish].
 */
abstract class LocalCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {
    private val handler = Handler(Looper.getMainLooper())
    private var stopTime = 0L
    private var cancelled = false

    private val tick = object : Runnable {
        override fun run() {
            if (cancelled) return
            // Example: 2500 ms with a 1000 ms interval ticks at about 2500, 1500 and 500, waits
            // 500 and then finishes; a total of zero or less finishes on the first run.
            val left = stopTime - SystemClock.elapsedRealtime()
            if (left <= 0L) {
                onFinish()
                return
            }
            onTick(left)
            // Checked again because onTick may itself call cancel.
            if (!cancelled) handler.postDelayed(this, minOf(left, countDownInterval))
        }
    }

    @Synchronized
    fun start(): LocalCountDownTimer {
        cancelled = false
        stopTime = SystemClock.elapsedRealtime() + millisInFuture
        // Dropping any pending tick keeps a restart from running two chains at once.
        handler.removeCallbacks(tick)
        handler.post(tick)
        return this
    }

    @Synchronized
    fun cancel() {
        cancelled = true
        handler.removeCallbacks(tick)
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()
}
