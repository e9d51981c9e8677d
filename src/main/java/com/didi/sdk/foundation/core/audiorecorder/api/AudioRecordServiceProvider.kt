/*
 * Public contract of the trip recording service. It covers setup, starting, pausing, slicing and
 * stopping a recording, re-uploading leftover slices, listener registration and microphone
 * permission. Each register/unregister pair adds or removes one callback of its kind.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity

/**
 * 行程录音服务：录音、切片、上传和麦克风权限
 */
interface AudioRecordServiceProvider {

    /**
     * Takes the directory config and the host's business config.
     */
    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig)

    fun isInitialized(): Boolean

    fun isRecording(): Boolean

    fun startRecord()

    /** Records until stopped, or for [durationInMillis] when it is above 0. */
    fun startRecord(durationInMillis: Long)

    fun pauseRecord()

    /** Closes the slice being written, hands it to the upload and records on into a new one. */
    fun sliceAudioFile()

    fun stopRecord()

    /** Uploads the slices still lying in the audio directory. */
    fun resumeUploadTasks()

    fun registerRecordDurationListener(listener: AudioRecordDurationListener)

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener)

    fun registerRecordErrorListener(listener: AudioRecordErrorListener)

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener)

    fun registerRecordStateListener(listener: AudioRecordStateListener)

    fun unregisterRecordStateListener(listener: AudioRecordStateListener)

    fun registerRecordUploadListener(listener: AudioRecordUploadListener)

    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener)

    /**
     * Reports the current RECORD_AUDIO grant without asking the user.
     */
    fun isMicPermissionGranted(): Boolean

    /**
     * Request without a scene argument.
     */
    fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)

    /**
     * In MicPermissionChecker, check may answer without asking the user, depending on login and
     * scene. Request asks whenever a page exists and the permission is missing.
     */
    fun checkMicPermission(@MicPermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)

    fun requestMicPermission(@MicPermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
}
