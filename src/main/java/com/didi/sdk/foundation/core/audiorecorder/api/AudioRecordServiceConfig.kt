/*
 * Describes what the host app hands to the recording service: the application context, a
 * debuggable flag, the top page and a bundle of business managers. Every manager getter may return
 * null. The nested interfaces are the narrow capabilities the service calls for login state,
 * online state, the serving order, speech, event tracking, logging, the permission card and
 * upload.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import java.io.File

/**
 * 录音服务所需的业务配置
 */
interface AudioRecordServiceConfig {

    fun getAppContext(): Context

    fun isDebuggable(): Boolean

    /**
     * May be null when no page is in front.
     */
    fun getTopActivity(): FragmentActivity?

    fun getBizManagers(): AudioRecordBizManagers

    /**
     * 业务方提供的管理器，为空时录音服务按未登录、未上线、无订单处理
     */
    interface AudioRecordBizManagers {
        /**
         * Each getter is asked again on every delegated call, so returning a different object
         * later takes effect without a new config.
         */
        fun passportManager(): BizPassportManager?
        fun onlineStateManager(): BizOnlineStateManager?
        fun orderServingManager(): BizOrderServingManager?
        fun ttsService(): BizTtsService?
        fun eventTracker(): BizEventTracker?
        fun logger(): BizLogger?
        fun viewService(): BizViewService?
        fun audioUploader(): BizAudioUploader?

        interface BizPassportManager {
            fun isLogin(): Boolean
        }

        interface BizOnlineStateManager {
            fun isOnline(): Boolean
        }

        interface BizOrderServingManager {
            /**
             * A null id means no order is being served; any non-null value, even an empty one,
             * counts as serving.
             */
            fun getServingOrderId(): String?
        }

        interface BizTtsService {
            fun speak(text: String)
        }

        interface BizEventTracker {
            fun trackEvent(eventId: String, attrs: Map<String, Any?>)
        }

        interface BizLogger {
            fun logInfo(msg: String)
        }

        interface BizViewService {
            /** The card that tells the driver on [context]'s page why the microphone is asked for. */
            fun getPermissionFloatCardView(context: Context): BizPermissionFloatCardView?

            interface BizDialog {
                fun dismiss()
            }

            interface BizPermissionFloatCardView {
                /**
                 * getView may return null. The two setters return the card so calls can be
                 * chained, and the title and content are set from string resources.
                 */
                fun getView(): View?
                fun setContent(content: String?): BizPermissionFloatCardView
                fun setTitle(title: String?): BizPermissionFloatCardView
            }
        }

        interface BizAudioUploader {
            /**
             * The recorder passes a null orderId for slices recorded without an order; the
             * listener may also be null.
             */
            fun upload(orderId: String?, file: File, listener: UploadListener?)

            interface UploadListener {
                fun onSuccess(response: UploadResponse)
                fun onFailure()
            }

            /**
             * Carries errno from BaseNetResponse, and the recorder treats 0 as success.
             */
            class UploadResponse : BaseNetResponse()
        }
    }
}
