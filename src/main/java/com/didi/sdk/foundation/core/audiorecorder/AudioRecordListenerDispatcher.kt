/*
 * Fans recording events out to the registered listeners and to whichever business managers also
 * implement the matching listener interface. Events raised before start() are queued as closures
 * and are only delivered when flush() runs. After start() they are delivered at once, on the
 * caller's thread. Each notify builds a fresh target collection when it runs, so adding or
 * removing listeners during a dispatch does not disturb delivery already in progress.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizTtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 录音事件分发：交给注册的监听器，以及实现了对应监听接口的业务管理器。
 * Events that come before [start] are kept until [flush].
 */
internal class AudioRecordListenerDispatcher(
    private val passportManager: () -> BizPassportManager?,
    private val onlineStateManager: () -> BizOnlineStateManager?,
    private val orderServingManager: () -> BizOrderServingManager?,
    private val ttsService: () -> BizTtsService?
) {
    /**
     * These sets ignore a listener that is registered twice; add then returns false.
     */
    private val durationListeners = CopyOnWriteArraySet<AudioRecordDurationListener>()
    private val errorListeners = CopyOnWriteArraySet<AudioRecordErrorListener>()
    private val stateListeners = CopyOnWriteArraySet<AudioRecordStateListener>()
    private val uploadListeners = CopyOnWriteArraySet<AudioRecordUploadListener>()
    /**
     * Queued events, guarded by synchronizing on the list itself.
     */
    private val pending = ArrayList<() -> Unit>()

    /**
     * Volatile so that once start() runs on one thread, other threads stop queueing.
     */
    @Volatile
    private var started = false

    /**
     * Does not flush. Events queued so far wait for flush(), and events raised after start() may
     * run before them.
     */
    fun start() {
        started = true
    }

    /**
     * Copies and clears the queue under the lock, then runs the events outside it, so an event
     * that dispatches again cannot alter the list being run. If flush runs before start, later
     * events keep queueing.
     */
    fun flush() {
        val events = synchronized(pending) { pending.toList().also { pending.clear() } }
        events.forEach { it() }
    }

    fun addDurationListener(listener: AudioRecordDurationListener) = durationListeners.add(listener)

    fun removeDurationListener(listener: AudioRecordDurationListener) = durationListeners.remove(listener)

    fun addErrorListener(listener: AudioRecordErrorListener) = errorListeners.add(listener)

    fun removeErrorListener(listener: AudioRecordErrorListener) = errorListeners.remove(listener)

    fun addStateListener(listener: AudioRecordStateListener) = stateListeners.add(listener)

    fun removeStateListener(listener: AudioRecordStateListener) = stateListeners.remove(listener)

    fun addUploadListener(listener: AudioRecordUploadListener) = uploadListeners.add(listener)

    fun removeUploadListener(listener: AudioRecordUploadListener) = uploadListeners.remove(listener)

    /**
     * Each notify captures its arguments only. Targets are looked up when the event runs, so a
     * queued event reaches the listeners and managers present at flush time.
     */
    fun notifyState(state: Int) = dispatch { targets(stateListeners).forEach { it.onStateChanged(state) } }

    fun notifyDuration(durationInMillis: Long) =
        dispatch { targets(durationListeners).forEach { it.onDurationChanged(durationInMillis) } }

    fun notifyError(code: Int, message: String?) = dispatch { targets(errorListeners).forEach { it.onError(code, message) } }

    /**
     * Each target gets either the success call or the failure call for one upload, never both.
     */
    fun notifyUpload(file: File, succeeded: Boolean) = dispatch {
        targets(uploadListeners).forEach { if (succeeded) it.onUploadSucceed(file) else it.onUploadFailed(file) }
    }

    /**
     * Merges the registered listeners with the non-null managers that are instances of T; reified
     * T lets filterIsInstance test the runtime type. A tts service that implements
     * AudioRecordStateListener therefore receives state events. A manager that is also registered
     * is called once, because plus on a Set drops the duplicate.
     */
    private inline fun <reified T> targets(listeners: Set<T>): Collection<T> =
        listeners + listOfNotNull(passportManager(), onlineStateManager(), orderServingManager(), ttsService()).filterIsInstance<T>()

    /**
     * The started flag is read outside the lock, so an event raised while start() is running may
     * be either queued or run at once.
     */
    private fun dispatch(event: () -> Unit) {
        if (!started) {
            synchronized(pending) { pending += event }
            return
        }
        event()
    }
}
