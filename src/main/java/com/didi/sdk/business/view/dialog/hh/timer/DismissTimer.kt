/*
 * Counts down a dialog's display time once a second, passing the host the seconds left and elapsed
 * on each tick, then the total whole-second duration when time runs out.
 */
package com.didi.sdk.business.view.dialog.hh.timer

import com.didi.sdk.tools.utils.LocalCountDownTimer

internal class DismissTimer(
    millisInFuture: Long,
    private val owner: DismissTimerHost
) : LocalCountDownTimer(millisInFuture, 1000L) {

    val showDurationInSecond = millisInFuture / 1000L

    override fun onTick(millisUntilFinished: Long) {
        val secondsUntilFinished = millisUntilFinished / 1000L
        if (secondsUntilFinished > 0L) {
            // Example: 5000 ms gives a duration of 5, and at 3999 ms left, integer division gives
            // 3 left and 2 elapsed.
            val elapsed = showDurationInSecond - secondsUntilFinished
            owner.updateCountdown(
                secondsUntilFinished.toInt(),
                elapsed.toInt()
            )
            return
        }

        // No whole second left: stop ticking and finish right away.
        cancel()
        onFinish()
    }

    override fun onFinish() {
        owner.onDismissTimerFinished(showDurationInSecond)
    }
}
