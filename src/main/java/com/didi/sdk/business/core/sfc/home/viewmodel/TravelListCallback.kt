/*
 * Stores the travel list reply in travelListData and hides loading; on error the list is set to
 * null.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelListCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCTravelResponse> {

    override fun onReceiveResponse(id: String?, result: SFCTravelResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.travelListData.value = null
        viewModel.hideLoading()
    }

    fun handleResponse(id: String?, response: SFCTravelResponse?) {
        // Without an errno check, any reply replaces the list with its data, even when that data
        // is null.
        viewModel.travelListData.value = response?.data
        viewModel.hideLoading()
    }

}
