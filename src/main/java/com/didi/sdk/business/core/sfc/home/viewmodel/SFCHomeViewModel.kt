/*
 * Requests the carpool home page data and publishes the answers as LiveData; each request first
 * shows the shared loading dialog and passes this model to a callback object for its answer.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.home.api.SfcHomeApi
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.view.BaseRawActivity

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
        SfcHomeApi.getSfcIndex(SfcIndexCallback(this))
    }

    fun requestSfcActs() {
        showLoading()
        SfcHomeApi.getSfcActs(SfcActsCallback(this))
    }

    fun requestTravelList() {
        showLoading()
        SfcHomeApi.getTravelList(TravelListCallback(this))
    }

    /**
     * Publishes the index and its extra info, which is null whenever data is null, then closes the
     * loading dialog; LiveData values are set directly, so this must run on the main thread.
     */
    fun handleSfcIndexResponse(response: SFCIndexResponse) {
        loadingLiveData.value = false
        sfcIndexData.value = response.data
        sfcIndexExtraData.value = response.data?.extraInfo
        hideLoading()
    }

    fun hideLoading() {
        LoadingDialogManager.getInstance().hideLoading()
    }

    /**
     * Shows nothing when no screen is resumed on top.
     */
    private fun showLoading() {
        BaseRawActivity.topActivity()?.let { LoadingDialogManager.getInstance().showLoading(it) }
    }
}
