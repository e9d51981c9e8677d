/*
 * Remembers the last recording duration and flag and tells every registered listener which of the
 * two changed, once for each changed value.
 */
package com.peltelin.driver.app.third.audiorecorder

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 录音配置中时长和开关的变化通知
 */
object RecordStateNotifier {

    fun interface Listener {
        fun onChange(@AudioRecordServingStartType type: String, duration: Long, flag: Int)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    private var duration: Long = 0

    private var flag: Int = 0

    fun addListener(listener: Listener) {
        // Adding the same listener twice keeps one entry, so it still hears each change once.
        listeners.addIfAbsent(listener)
    }

    /** Tells the listeners of each of [duration] and [flag] that differs from the last one. */
    @Synchronized
    fun notifyChange(duration: Long, flag: Int) {
        // Both start at 0, so a call with (0, 0) notifies nothing, while (60, 1) calls each
        // listener twice, duration type first, both times with 60 and 1.
        val types = listOfNotNull(
            AudioRecordServingStartType.TYPE_RECORD_DURATION_CHANGE.takeIf { duration != this.duration },
            AudioRecordServingStartType.TYPE_RECORD_FLAG_CHANGE.takeIf { flag != this.flag }
        )
        this.duration = duration
        this.flag = flag
        types.forEach { type -> listeners.forEach { it.onChange(type, duration, flag) } }
    }
}
