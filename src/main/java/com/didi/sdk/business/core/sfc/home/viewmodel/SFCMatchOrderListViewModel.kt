/*
 * Requests the area, the county and the order lists and publishes the answers as LiveData; each
 * request shows the shared loading dialog and every handler closes it.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.home.api.SfcHomeApi
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The carpool order lists: the business area, the destination county and the orders of each
 * list type, as (type, orders).
 */
class SFCMatchOrderListViewModel : ViewModel() {

    val businessAreaLiveData = MutableLiveData<String?>()
    val destCountyLiveData = MutableLiveData<String?>()
    /**
     * The pairs carry the requested type because answers for different types share one LiveData:
     * requestOrderList(2) ends as (2, data), so observers can tell the lists apart.
     */
    val businessOrderLiveData = MutableLiveData<Pair<Int, SFCOrderResponse.OrderList?>>()
    val orderLiveData = MutableLiveData<Pair<Int, SFCOrderResponse.OrderList?>>()

    fun requestBusinessArea() {
        showLoading()
        SfcHomeApi.getBusinessArea(BusinessAreaCallback(this))
    }

    fun requestDestCounty() {
        showLoading()
        SfcHomeApi.getDestCounty(DestCountyCallback(this))
    }

    fun requestBusinessOrderList(type: Int) {
        showLoading()
        SfcHomeApi.getBusinessOrderList(type, BusinessOrderListCallback(this, type))
    }

    fun requestOrderList(type: Int) {
        showLoading()
        SfcHomeApi.getSfcOrderList(type, SFCOrderResponseCallback(this, type))
    }

    fun handleBusinessOrderSuccess(type: Int, response: SFCOrderResponse) {
        LoadingDialogManager.getInstance().hideLoading()
        businessOrderLiveData.value = type to response.data
    }

    /**
     * The type is not used; both error paths hide the dialog and toast the response's errmsg,
     * which is null when the response itself is null.
     */
    fun handleBusinessOrderError(type: Int, response: BaseNetResponse?) = handleError(response)

    /**
     * Main thread only, since value is set directly; the data may be null.
     */
    fun handleOrderResponse(requestType: Int, response: SFCOrderResponse) {
        LoadingDialogManager.getInstance().hideLoading()
        orderLiveData.value = requestType to response.data
    }

    fun handleOrderError(requestType: Int, response: BaseNetResponse?) = handleError(response)

    private fun handleError(response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().hideLoading()
        ToastManager.getInstance().showToast(response?.errmsg)
    }

    /**
     * With no resumed top screen no dialog appears, but the request is still sent.
     */
    private fun showLoading() {
        BaseRawActivity.topActivity()?.let { LoadingDialogManager.getInstance().showLoading(it) }
    }
}
