/*
 * Asks the server, through the SDK network manager, whether the gray page style should be applied,
 * and reports the answer to the caller's callback. The request carries the shared common
 * parameters and runs on a worker thread. Only an explicit "no need to apply" reply turns the
 * style off.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

class DriverGreyStyleFlagRequest : GreyStyleFlagRequest {

    override fun request(callback: GreyStyleFlagRequest.Callback) {
        val request: NetRequest = NetRequest.Builder()
                .setCommonParams(CommonParams.getInstance().params)
                .setMethod("getIndexGrayStyle")
                .setThreadType(ThreadType.WORKER)
                .build()
        NetRequestManager.getInstance().send(request, object : NetRequestCallback<GrayStyleResponse?> {
            override fun onReceiveResponse(id: String?, result: GrayStyleResponse?) {
                // A null result, null data or a flag of false all fall through to applying the
                // style.
                if (null != result?.data && result.data.isNoNeedApply) {
                    callback.onNoNeedApplyGreyStyle()
                } else {
                    callback.onNeedApplyGreyStyle()
                }
            }

            // A network error also applies the gray style, so the gray look is the fallback on
            // failure.
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                callback.onNeedApplyGreyStyle()
            }
        })
    }
}
