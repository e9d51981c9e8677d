/*
 * Feeds the activities request result into the view model. A reply sets sfcActsData to its data
 * and an error clears it; both paths then hide loading.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcActsCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCActResponse> {

    override fun onReceiveResponse(id: String?, result: SFCActResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.sfcActsData.value = null
        viewModel.hideLoading()
    }

    fun handleResponse(id: String?, response: SFCActResponse?) {
        // There is no errno check, so a failed reply or one with null data also clears the value.
        viewModel.sfcActsData.value = response?.data
        viewModel.hideLoading()
    }

}
