package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

object SignAgreementBiz {

    @JvmStatic
    public suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        // Building and submitting the request both run on the IO dispatcher, so callers may start
        // this from the main thread. The response reaches the caller only through callback, never
        // as a return value.
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                .url("dSignAgreement/index")
                .param("scene", scene)
                .param("doc_id", docId)
                .commonParams(CommonParams.getInstance().params)
                .build()
            NetManager.getInstance().execute(request, callback)
        }
    }
}
