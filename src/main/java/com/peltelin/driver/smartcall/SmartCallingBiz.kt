/*
 * Uploads a call status to the driver API. The public entry posts the work to a background
 * executor. There, a request for method dUploadCallStatus is built with four parameters and sent,
 * and results go to the optional callback.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.BackgroundExecutor

/**
 * SmartCalling Biz
 * 在此实现 SmartCalling 的相关Biz，包括上传通话状态等
 */
class SmartCallingBiz {

    companion object {
        /**
         * 上传通话状态
         * 请求接口 dUploadCallStatus
         */
        @JvmStatic
        fun uploadCallStatus(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {

            // Runs off the calling thread, so uploadCallStatus returns before the request is built
            // or sent. The arguments are reordered here with oid first, matching
            // sendUploadCallStatus's signature.
            BackgroundExecutor.execute {
                sendUploadCallStatus(oid, phoneId, phoneType, status, callback)
            }
        }

        private fun sendUploadCallStatus(
            oid: String?,
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            // Nullable arguments are handed to addParam exactly as received.
            val builder = NetRequest.Builder()
                .setBaseUrl(ServerConfig.getInstance().apiV1DriverUrl)
                .setMethod("dUploadCallStatus")
                .addParam("oid", oid)
                .addParam("phone_id", phoneId)
                .addParam("phone_type", phoneType)
                .addParam("status", status)

            // A null callback, as SecurityCallDmcReceiver passes, goes to send unchanged.
            NetRequestManager.getInstance().send(builder.build(), callback)
        }
    }

}
