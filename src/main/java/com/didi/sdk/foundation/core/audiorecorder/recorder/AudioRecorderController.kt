/*
 * Drives MediaRecorder through the idle, recording and paused states and writes audio in slices,
 * each uploaded once it is closed. Recorded time is the sum of the closed slices plus the open
 * slice's elapsed time. A main-thread ticker reports that time every second and stops the
 * recording once a positive limit is reached. State changes, errors, durations and upload results
 * go out through the dispatcher in AudioRecordInitializer, so refreshConfig must have run first.
 * Only state is volatile; the other fields have no locking and are read and written on the main
 * thread by the ticker.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordInitializer
import com.didi.sdk.foundation.core.audiorecorder.R
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import java.io.File

/**
 * 录音控制：用 MediaRecorder 把录音按切片写入录音目录（文件名为 订单号_时间.m4a），
 * 每个切片写完即上传，上传成功后删除。Runs on the main thread.
 */
class AudioRecorderController(
    private val permissionChecker: MicPermissionChecker,
    private val passportManager: BizPassportManagerDelegate,
    private val onlineStateManager: BizOnlineStateManagerDelegate,
    private val orderServingManager: BizOrderServingManagerDelegate,
    private val ttsService: BizTtsServiceDelegate
) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null exactly while a slice is open; duration() and closeSlice use it as the open-slice
     * flag.
     */
    private var recorder: MediaRecorder? = null
    private var sliceFile: File? = null
    /**
     * Taken from elapsedRealtime, so wall-clock changes do not distort slice times.
     */
    private var sliceStartedAt = 0L
    /**
     * Milliseconds of slices already closed in this recording. It is reset only by startRecord, so
     * stopRecord can still report it.
     */
    private var closedSlicesMillis = 0L
    /**
     * Zero or negative means no limit.
     */
    private var limitMillis = 0L
    /**
     * Files with an upload in flight, so resumeUploadTasks and closeSlice never start a second
     * upload of the same file.
     */
    private val uploading = HashSet<File>()

    @Volatile
    private var state = AudioRecordStateListener.STATE_IDLE

    /**
     * With a limit of 60000, closed slices of 40000 and an open slice of 21000, a tick sees 61000
     * and stops. The stop can come up to one tick after the limit.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val duration = duration()
            AudioRecordInitializer.listenerDispatcher.notifyDuration(duration)
            if (limitMillis > 0 && duration >= limitMillis) {
                stopRecord()
            } else {
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
    }

    /** Ends a recording left from an earlier config. */
    fun prepare() {
        // Does nothing when already idle.
        stopRecord()
    }

    /** Makes the current config's audio directory. */
    fun attach() {
        // The returned File is dropped; only what audioDir() does matters here.
        AudioRecordInitializer.audioDir()
    }

    fun isRecording(): Boolean = state == AudioRecordStateListener.STATE_RECORDING

    fun startRecord(durationInMillis: Long) {
        // A second start while recording or paused is ignored rather than restarting.
        if (state != AudioRecordStateListener.STATE_IDLE) {
            return
        }
        // Both login and online are required; no serving order is needed.
        if (!passportManager.isLogin() || !onlineStateManager.isOnline()) {
            AudioRecordInitializer.listenerDispatcher.notifyError(AudioRecordErrorListener.ERROR_NOT_IN_SERVICE, "driver logged out or offline")
            return
        }
        // The limit applies to total recorded time across pauses and slices.
        limitMillis = durationInMillis
        closedSlicesMillis = 0
        // If the first slice fails, the state stays idle; startSlice has already reported the
        // error.
        if (startSlice()) {
            setState(AudioRecordStateListener.STATE_RECORDING)
            AudioRecordInitializer.eventTracker.trackEvent(BizEventTrackerDelegate.EVENT_START, mapOf("oid" to orderServingManager.getServingOrderId()))
            speak(R.string.audio_record_started)
        }
    }

    fun pauseRecord() {
        if (state != AudioRecordStateListener.STATE_RECORDING) {
            return
        }
        // Closing adds the slice time and starts its upload, so pausing ships the audio recorded
        // so far.
        closeSlice()
        setState(AudioRecordStateListener.STATE_PAUSED)
    }

    /**
     * Records on into a new slice: after a pause, or at once while recording, closing the slice
     * being written.
     */
    fun resumeRecord() {
        when (state) {
            // Cuts a slice: the recorder closes and reopens while duration keeps counting. If the
            // new slice fails, the state becomes paused, not idle. From idle nothing happens.
            AudioRecordStateListener.STATE_RECORDING -> {
                closeSlice()
                if (!startSlice()) {
                    setState(AudioRecordStateListener.STATE_PAUSED)
                }
            }
            AudioRecordStateListener.STATE_PAUSED -> if (startSlice()) {
                setState(AudioRecordStateListener.STATE_RECORDING)
            }
        }
    }

    fun stopRecord() {
        if (state == AudioRecordStateListener.STATE_IDLE) {
            return
        }
        // Closing first folds the open slice into closedSlicesMillis, so the stop event reports
        // the full time.
        closeSlice()
        setState(AudioRecordStateListener.STATE_IDLE)
        AudioRecordInitializer.eventTracker.trackEvent(BizEventTrackerDelegate.EVENT_STOP, mapOf("duration" to closedSlicesMillis))
        speak(R.string.audio_record_stopped)
    }

    fun resumeUploadTasks() {
        // Skips the open slice so its unfinished file is not uploaded. listFiles gives null when
        // the directory cannot be read, and nothing is uploaded then.
        AudioRecordInitializer.audioDir().listFiles()?.filter { it.isFile && it != sliceFile }?.forEach(::upload)
    }

    private fun duration(): Long =
        closedSlicesMillis + if (recorder != null) SystemClock.elapsedRealtime() - sliceStartedAt else 0

    private fun setState(state: Int) {
        this.state = state
        // Removing the ticker first keeps at most one tick pending; entering recording again
        // restarts the one-second wait.
        handler.removeCallbacks(ticker)
        if (state == AudioRecordStateListener.STATE_RECORDING) {
            handler.postDelayed(ticker, TICK_MILLIS)
        }
        AudioRecordInitializer.listenerDispatcher.notifyState(state)
    }

    private fun startSlice(): Boolean {
        // Checked for every slice, so permission lost mid-recording fails the next slice.
        if (!permissionChecker.isPermissionGranted()) {
            AudioRecordInitializer.listenerDispatcher.notifyError(AudioRecordErrorListener.ERROR_NO_PERMISSION, "no microphone permission")
            return false
        }
        val orderId = orderServingManager.getServingOrderId() ?: NO_ORDER
        // Named order_millis.m4a. upload later takes the text before the last underscore, so an
        // order id that itself contains underscores is kept whole.
        val file = File(AudioRecordInitializer.audioDir(), "${orderId}_${System.currentTimeMillis()}.m4a")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.path)
            mediaRecorder.prepare()
            mediaRecorder.start()
            // The fields are set only after start() succeeds, so a failure leaves no half-open
            // slice.
            recorder = mediaRecorder
            sliceFile = file
            sliceStartedAt = SystemClock.elapsedRealtime()
            AudioRecordInitializer.logger.logInfo("录音切片开始：$file")
            true
        } catch (e: Exception) {
            // Releases the recorder and deletes the output, so a failed slice leaves no file for a
            // later upload.
            mediaRecorder.release()
            file.delete()
            AudioRecordInitializer.listenerDispatcher.notifyError(AudioRecordErrorListener.ERROR_RECORDER, e.toString())
            false
        }
    }

    private fun closeSlice() {
        // No open slice, for example when already paused, means there is nothing to close.
        val mediaRecorder = recorder ?: return
        val file = sliceFile!!
        // Time is counted before stop(), so even a slice that turns out empty adds its elapsed
        // time.
        closedSlicesMillis += SystemClock.elapsedRealtime() - sliceStartedAt
        // Cleared before stop() so that a throwing stop still leaves no open slice behind.
        recorder = null
        sliceFile = null
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop() fails when nothing was recorded; the slice holds no audio.
            file.delete()
        } finally {
            mediaRecorder.release()
        }
        AudioRecordInitializer.logger.logInfo("录音切片结束：$file")
        // upload skips the file when the failed stop() has deleted it.
        upload(file)
    }

    private fun upload(file: File) {
        // add returns false for a file already in flight.
        if (!file.exists() || !uploading.add(file)) {
            return
        }
        // The no-order name maps back to a null order id.
        val orderId = file.name.substringBeforeLast('_').takeIf { it != NO_ORDER }
        AudioRecordInitializer.uploadService.upload(orderId, file, object : BizAudioUploader.UploadListener {
            override fun onSuccess(response: BizAudioUploader.UploadResponse) {
                uploading.remove(file)
                // Success needs errno 0 and a successful local delete. A server success whose
                // delete fails is reported as failed, and the file stays for the next
                // resumeUploadTasks.
                val succeeded = response.errno == 0 && file.delete()
                AudioRecordInitializer.listenerDispatcher.notifyUpload(file, succeeded)
            }

            override fun onFailure() {
                uploading.remove(file)
                AudioRecordInitializer.listenerDispatcher.notifyUpload(file, false)
            }
        })
    }

    private fun speak(textId: Int) {
        // Skipped when no context has been configured.
        AudioRecordInitializer.context()?.let { ttsService.speak(it.getString(textId)) }
    }

    companion object {
        private const val TICK_MILLIS = 1000L
        private const val NO_ORDER = "none"
    }
}
