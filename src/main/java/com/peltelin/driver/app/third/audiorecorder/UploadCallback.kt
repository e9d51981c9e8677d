/*
 * Bridges a network request's result to the recorder's upload listener: a response is passed on as
 * success, and any error becomes a bare failure.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class UploadCallback(private val callback: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadListener?) : NetRequestCallback<AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse> {
    override fun onReceiveResponse(id: String?, result: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse) {
        callback?.onSuccess(result)
    }

    /**
     * The id and error response are not forwarded, and a null listener drops results and errors
     * silently.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        callback?.onFailure()
    }
}
