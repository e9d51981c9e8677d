/*
 * Declares the callbacks the recording service reports through, together with the int codes for
 * state and error. The fun interfaces let Kotlin callers pass a lambda, while the upload listener
 * needs both of its methods implemented. MicPermissionScene is a source-only annotation that marks
 * which int constants a scene parameter accepts.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

fun interface AudioRecordStateListener {
    fun onStateChanged(state: Int)

    companion object {
        // Values passed to onStateChanged. The controller starts in idle and returns to it on
        // stop.
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1
        const val STATE_PAUSED = 2
    }
}

/** Hears the time recorded since the start, pauses left out. */
fun interface AudioRecordDurationListener {
    fun onDurationChanged(durationInMillis: Long)
}

fun interface AudioRecordErrorListener {
    fun onError(code: Int, message: String?)

    companion object {
        /** The driver is logged out or offline. */
        const val ERROR_NOT_IN_SERVICE = 1
        const val ERROR_NO_PERMISSION = 2
        // Sent when MediaRecorder setup or start throws; the message is then the exception's text.
        const val ERROR_RECORDER = 3
    }
}

interface AudioRecordUploadListener {
    /** The slice was uploaded and deleted. */
    fun onUploadSucceed(file: File)

    /** The slice stays in the audio directory for the next upload. */
    fun onUploadFailed(file: File)
}

fun interface MicPermissionCheckCallback {
    /**
     * Receives true when the microphone permission is held at the end of the check or request.
     */
    fun onResult(granted: Boolean)
}

/**
 * Where the microphone permission is checked: the default scene always asks, the online and the
 * serving scene only while the driver is online or serving an order.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MicPermissionScene {
    companion object {
        /**
         * Any value other than these is handled like the default scene, which always asks.
         */
        const val SCENE_DEFAULT = 0
        const val SCENE_ONLINE = 1
        const val SCENE_SERVING = 2
    }
}
