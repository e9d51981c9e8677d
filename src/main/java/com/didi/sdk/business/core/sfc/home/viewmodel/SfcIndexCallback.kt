/*
 * Handles the home index request for the view model. A valid reply (non-null, errno 0, data
 * present) goes to handleSfcIndexResponse only when its Gson JSON differs from the data already
 * held; otherwise loading is just hidden. Any invalid reply takes the error path, which clears
 * both index values.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class SfcIndexCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCIndexResponse> {

    override fun onReceiveResponse(id: String?, result: SFCIndexResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.loadingLiveData.value = true
        // 设置空数据
        viewModel.sfcIndexData.value = null
        viewModel.sfcIndexExtraData.value = null
        viewModel.hideLoading()
    }

    fun handleResponse(id: String?, response: SFCIndexResponse?) {
        if (response != null && response.errno == 0 && response.data != null) {
            // Only pass the response on when its data differs from what is already shown
            if (Gson().toJson(viewModel.sfcIndexData.value) != Gson().toJson(response.data)) {
                viewModel.handleSfcIndexResponse(response)
            } else {
                viewModel.hideLoading()
            }
        } else {
            // A nonzero errno or null data is handled like a network error, with the reply itself
            // passed as the error response.
            onReceiveError(id, response)
        }
    }

}
