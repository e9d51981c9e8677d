/*
 * Callbacks that DismissTimer drives: countdown ticks in seconds, then one finish call with the
 * shown duration.
 */
package com.didi.sdk.business.view.dialog.hh.timer

/**
 * A dialog that [DismissTimer] counts down and closes.
 */
internal interface DismissTimerHost {

    fun updateCountdown(secondsLeft: Int, secondsElapsed: Int)

    fun onDismissTimerFinished(showDurationInSecond: Long)
}
