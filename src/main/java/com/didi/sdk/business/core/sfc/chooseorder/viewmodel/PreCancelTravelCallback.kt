/*
 * Delivers the pre-cancel decision info to the view model's preCancelTravelInfo. A toast shows the
 * server error message when the request fails or returns a non-zero errno.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 取消前决策信息回调.
 */
class PreCancelTravelCallback(private val viewModel:SFCChooseOrderViewModel):
    NetRequestCallback<SFCPreCancelTravelResponse> {
    override fun onReceiveResponse(id: String?, response: SFCPreCancelTravelResponse?) {
        handlePreCancelResponse(id, response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        ToastHelper.getInstance().showError(response?.errmsg)
        viewModel.preCancelTravelInfo.setValue(null)
    }

    fun handlePreCancelResponse(id: String?, response: SFCPreCancelTravelResponse?) {
        // Unlike onReceiveError, a null response or non-zero errno only shows the toast and
        // returns, leaving preCancelTravelInfo at its previous value.
        if(response == null || response.errno != 0) {
            ToastHelper.getInstance().showError(response?.errmsg)
            return
        }
        viewModel.preCancelTravelInfo.setValue(response.data)
    }
}
