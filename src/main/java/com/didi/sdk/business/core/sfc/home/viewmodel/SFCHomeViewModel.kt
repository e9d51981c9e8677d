package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.home.api.SfcHomeApi
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The carpool home page: its index, activities and travels.
 */
class SFCHomeViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val sfcIndexData = MutableLiveData<SFCIndexResponse.Index?>()
    val sfcIndexExtraData = MutableLiveData<SFCIndexResponse.ExtraInfo?>()
    val sfcActsData = MutableLiveData<List<SFCActResponse.Act>?>()
    val travelListData = MutableLiveData<List<SFCTravelResponse.Travel>?>()

    fun requestSfcIndex() {
        showLoading()
        val callback = SfcIndexCallback(this)
        // An index equal to the shown one reaches neither path that hides the loading.
        SfcHomeApi.getSfcIndex(object : NetRequestCallback<SFCIndexResponse> by callback {
            override fun onReceiveResponse(id: String?, result: SFCIndexResponse?) {
                callback.onReceiveResponse(id, result)
                hideLoading()
            }
        })
    }

    fun requestSfcActs() {
        showLoading()
        SfcHomeApi.getSfcActs(SfcActsCallback(this))
    }

    fun requestTravelList() {
        showLoading()
        SfcHomeApi.getTravelList(TravelListCallback(this))
    }

    fun handleSfcIndexResponse(response: SFCIndexResponse) {
        loadingLiveData.value = false
        sfcIndexData.value = response.data
        sfcIndexExtraData.value = response.data?.extraInfo
        hideLoading()
    }

    fun hideLoading() {
        LoadingDialogManager.getInstance().hideLoading()
    }

    private fun showLoading() {
        BaseRawActivity.topActivity()?.let { LoadingDialogManager.getInstance().showLoading(it) }
    }
}
