package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.CommonParamsProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

class DriverGreyStyleFlagRequest : GreyStyleFlagRequest {

    override fun request(callback: GreyStyleFlagRequest.Callback) {
        val request: Request = Request.Builder()
                .setCommonParams(CommonParamsProvider.getInstance().commonParams)
                .setMethod("getIndexGrayStyle")
                .setThreadType(ThreadType.WORKER)
                .build()
        NetEngine.getInstance().sendRequest(request, object : NetRequestCallback<GrayStyleResponse?> {
            override fun onReceiveResponse(id: String?, result: GrayStyleResponse?) {
                // Grey style is skipped only when the server explicitly sets the no-apply flag;
                // null result or null data falls through to applying it.
                if (null != result?.data && result.data.isNoNeedApply) {
                    callback.onNoNeedApplyGreyStyle()
                } else {
                    callback.onNeedApplyGreyStyle()
                }
            }

            // A failed request also applies grey style, matching the missing-flag case.
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                callback.onNeedApplyGreyStyle()
            }
        })
    }
}
