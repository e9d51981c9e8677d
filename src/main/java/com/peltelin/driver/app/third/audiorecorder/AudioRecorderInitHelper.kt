/*
 * Loads the trip recording settings from the server at start and, on success, hands them to
 * RecordConfigCallbackImpl. BizAudioRecordBizManagers gives the recording service the app's login,
 * online state, serving order, speech, tracking, logging, permission view and upload hooks. Config
 * loads and uploads both go through the app's NetRequestManager with the shared common params.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Base64
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.api.DriverInfoManager
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.app.DriverApp
import com.peltelin.driver.order_serving.OrderServing
import java.io.File

/**
 * 行程录音：启动时从服务端加载录音配置，加载成功后初始化录音服务
 */
object AudioRecorderInitHelper {

    /**
     * Server method names for loading the config and for uploading a recording slice.
     */
    const val METHOD_RECORD_CONFIG = "dGetServingRecordConfig"
    const val METHOD_UPLOAD = "dUploadServingRecord"

    @JvmStatic
    fun init(app: Application) {
        // Returns at once. The config arrives later through the callback, if it arrives at all.
        loadRecordConfig(RecordConfigCallbackImpl(app))
    }

    /** An error or a non-zero errno leaves the service as it is. */
    fun loadRecordConfig(callback: LoadRecordConfigCallback) {
        val request = NetRequest.Builder()
            .setMethod(METHOD_RECORD_CONFIG)
            .setCommonParams(CommonParams.getInstance().params)
            .build()
        NetRequestManager.getInstance().send(request, object : NetRequestCallback<RecordConfigResponse> {
            override fun onReceiveResponse(id: String?, result: RecordConfigResponse?) {
                val config = result?.data
                // Success needs errno 0 and non-null data. Any other answer is dropped silently,
                // with no log and no callback.
                if (result?.errno == 0 && config != null) {
                    callback.onSucceed(config)
                }
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                // Errors are only logged. The callback is never called, and nothing is retried
                // here.
                BusinessLogger.getInstance().log("AudioRecorderInitHelper", "load record config failed: ${response?.errmsg}")
            }
        })
    }

    interface LoadRecordConfigCallback {
        fun onSucceed(recordConfig: BizAudioRecordConfig)
    }

    /**
     * [duration] is how long a trip's recording goes on, [flag] turns recording on (1) or off (0).
     */
    data class BizAudioRecordConfig(
        @SerializedName("duration") val duration: Long,
        @SerializedName("flag") val flag: Int
    ) : AudioRecordConfig {
        /**
         * A new AudioDirProvider is made on every call.
         */
        override fun audioDir(): File = AudioDirProvider()
    }

    /**
     * Adds the typed data field to the common net response, which supplies errno.
     */
    class RecordConfigResponse : BaseNetResponse() {
        @SerializedName("data")
        var data: BizAudioRecordConfig? = null
    }

    /**
     * The app's managers for the recording service, built for [config].
     */
    class BizAudioRecordBizManagers(val config: BizAudioRecordConfig) : AudioRecordBizManagers {

        /**
         * Created on first speak against the application context, then reused.
         */
        private val tts by lazy { TextToSpeech(DriverApp.getInstance(), null) }

        override fun passportManager() = object : AudioRecordBizManagers.BizPassportManager {
            // Counts as logged in whenever the driver uid is non-null.
            override fun isLogin(): Boolean = DriverInfoManager.getInstance().uid != null
        }

        override fun onlineStateManager() = object : AudioRecordBizManagers.BizOnlineStateManager {
            // Online only when the car status equals ONLINE.
            override fun isOnline(): Boolean = CarStatusManager.instance().state == OnlineStateBusinessServiceProvider.ONLINE
        }

        override fun orderServingManager() = object : AudioRecordBizManagers.BizOrderServingManager {
            // Null when there is no current order info.
            override fun getServingOrderId(): String? = OrderServing.getOrderInfo()?.mOrderId
        }

        override fun ttsService() = object : AudioRecordBizManagers.BizTtsService {
            override fun speak(text: String) {
                // QUEUE_ADD waits for earlier speech to finish. The text itself serves as the
                // utterance id.
                tts.speak(text, TextToSpeech.QUEUE_ADD, null, text)
            }
        }

        override fun eventTracker() = object : AudioRecordBizManagers.BizEventTracker {
            override fun trackEvent(eventId: String, attrs: Map<String, Any?>) {
                OmegaTracker.getInstance().trackEvent(eventId, attrs)
            }
        }

        override fun logger() = object : AudioRecordBizManagers.BizLogger {
            override fun logInfo(msg: String) {
                BusinessLogger.getInstance().logInfo(msg)
            }
        }

        override fun viewService() = object : AudioRecordBizManagers.BizViewService {
            // Each call builds a new PermissionTipsCardView for the given context.
            override fun getPermissionFloatCardView(context: Context) = PermissionTipsCardView(context)
        }

        /** Sends the slice's audio in the request, Base64-encoded, with its order and file name. */
        override fun audioUploader() = object : AudioRecordBizManagers.BizAudioUploader {
            // Reads the whole file into memory. Base64 adds a third to its size, e.g. 30000 bytes
            // become 40000 characters, and NO_WRAP keeps them on one line.
            override fun upload(orderId: String?, file: File, listener: AudioRecordBizManagers.BizAudioUploader.UploadListener?) {
                val request = NetRequest.Builder()
                    .setMethod(METHOD_UPLOAD)
                    .addParam("oid", orderId)
                    .addParam("file_name", file.name)
                    .addParam("audio", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
                    .setCommonParams(CommonParams.getInstance().params)
                    .build()
                // The listener, which may be null, is passed to UploadCallback for the response.
                NetRequestManager.getInstance().send(request, UploadCallback(listener))
            }
        }
    }
}
