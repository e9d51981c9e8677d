/*
 * Static facade, callable from Java through @JvmStatic, that forwards voice playback, cancellation
 * and driver API URL lookups to the TTService and RequestEnvService singletons, fetching each one
 * only on first use.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {

    companion object {

        /**
         * Resolved once, on the first play call, then reused; lazy's default mode synchronizes
         * that first resolution across threads.
         */
        private val ttsServiceDelegate = lazy {
            TTService.getInstance()
        }

        private val reqEnvDelegate = lazy {
            RequestEnvService.getInstance()
        }

        private fun getTtsService(): TTService = ttsServiceDelegate.value

        private fun getReqEnv(): RequestEnvService = reqEnvDelegate.value

        @JvmStatic
        fun playTtsFromTrip(
                voiceData: ByteArray,
                @TTServiceProvider.Priority priority: Int,
                listener: TTServiceProvider.Listener,
                msgId: String,
                extInfo: String?
        ): Int = getTtsService().playTts(voiceData, priority, listener, msgId, extInfo)

        @JvmStatic
        fun getApiV1DriverUrl() = getReqEnv().getApiV1DriverUrl()

        @JvmStatic
        fun playTtsFromDmc(
                voiceData: ByteArray,
                @TTServiceProvider.Priority priority: Int,
                listener: TTServiceProvider.Listener,
                msgId: String,
                extInfo: String?
        ): Int = getTtsService().playTts(voiceData, priority, listener, msgId, extInfo)

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Unlike the play methods, this fetches the singleton on each call instead of through
            // the cached delegate.
            TTService.getInstance().cancel(taskId)
        }
    }
}
