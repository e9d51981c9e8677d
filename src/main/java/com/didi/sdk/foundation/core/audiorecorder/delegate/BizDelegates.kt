/*
 * Wraps each optional business manager in a delegate that implements the same interface, so the
 * service can hold non-null objects while the host's managers are absent or replaced. Booleans
 * default to false and the order id to null. The uploader reports failure, and the event tracker
 * adds a package attribute to every event.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizEventTracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizLogger
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizTtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import java.io.File

/*
 * Each delegate asks its provider for the business object on every call, so it follows the
 * current config; without one it answers logged out, offline, no order, and drops the call.
 */

class BizPassportManagerDelegate(private val provider: () -> BizPassportManager?) : BizPassportManager {
    /**
     * Gives false both when no manager exists and when the manager reports logged out, so callers
     * cannot tell these apart.
     */
    override fun isLogin(): Boolean = provider()?.isLogin() ?: false
}

class BizOnlineStateManagerDelegate(private val provider: () -> BizOnlineStateManager?) : BizOnlineStateManager {
    override fun isOnline(): Boolean = provider()?.isOnline() ?: false
}

class BizOrderServingManagerDelegate(private val provider: () -> BizOrderServingManager?) : BizOrderServingManager {
    /**
     * Null covers both a missing manager and no order; the recorder files such slices under its
     * no-order name.
     */
    override fun getServingOrderId(): String? = provider()?.getServingOrderId()
}

class BizTtsServiceDelegate(private val provider: () -> BizTtsService?) : BizTtsService {
    override fun speak(text: String) {
        provider()?.speak(text)
    }
}

class BizLoggerDelegate(private val provider: () -> BizLogger?) : BizLogger {
    override fun logInfo(msg: String) {
        provider()?.logInfo(msg)
    }
}

class BizViewServiceDelegate(private val provider: () -> BizViewService?) : BizViewService {
    override fun getPermissionFloatCardView(context: Context): BizViewService.BizPermissionFloatCardView? =
        provider()?.getPermissionFloatCardView(context)
}

/** A failed upload when no uploader is set. */
class BizAudioUploaderDelegate(private val provider: () -> BizAudioUploader?) : BizAudioUploader {
    override fun upload(orderId: String?, file: File, listener: BizAudioUploader.UploadListener?) {
        // upload returns Unit, so the elvis branch runs only when no uploader exists. onFailure is
        // then called synchronously, on the caller's thread.
        provider()?.upload(orderId, file, listener) ?: listener?.onFailure()
    }
}

/** Every event carries the package of the context it was given. */
class BizEventTrackerDelegate(private val provider: () -> BizEventTracker?) : BizEventTracker {

    /**
     * Null until setContext runs, so events sent before that carry a null package value.
     */
    @Volatile
    private var packageName: String? = null

    fun setContext(context: Context) {
        packageName = context.packageName
    }

    /**
     * Sends the package under app_package, in addition to the stored package that trackEvent adds.
     */
    fun initialize(context: Context) {
        trackEvent(EVENT_INIT, mapOf("app_package" to context.packageName))
    }

    fun initialize(config: AudioRecordConfig) {
        // Records the config's toString, so the content depends on the config class.
        trackEvent(EVENT_CONFIG, mapOf("config" to config.toString()))
    }

    override fun trackEvent(eventId: String, attrs: Map<String, Any?>) {
        // The package pair is added last, so it overwrites a package key the caller passed: attrs
        // holding package=x are sent with the stored value instead.
        provider()?.trackEvent(eventId, attrs + ("package" to packageName))
    }

    companion object {
        /**
         * Event ids sent by initialize and by the recorder's start and stop.
         */
        const val EVENT_INIT = "hh_audio_record_init"
        const val EVENT_CONFIG = "hh_audio_record_config"
        const val EVENT_START = "hh_audio_record_start"
        const val EVENT_STOP = "hh_audio_record_stop"
    }
}
