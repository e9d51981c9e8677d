/*
 * Sends a sign-agreement request for a given scene and document ID. The request is built and
 * handed to the shared request manager inside the IO dispatcher. The response reaches the caller
 * only through the supplied callback, not as the suspend function's return value.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {

    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        withContext(Dispatchers.IO) {
            // The app-wide common params are attached alongside the scene and doc_id params.
            val request = NetRequest.Builder()
                .setMethod("dSignAgreement/index")
                .addParam("scene", scene)
                .addParam("doc_id", docId)
                .setCommonParams(CommonParams.getInstance().params)
                .build()
            NetRequestManager.getInstance().send(request, callback)
        }
    }
}
