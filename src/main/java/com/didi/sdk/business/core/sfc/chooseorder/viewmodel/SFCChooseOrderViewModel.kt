/*
 * Holds the choose-order page state as LiveData that the screen observes, and shows error messages
 * as toasts.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse

/**
 * The choose-order page of one travel and what is told before cancelling it.
 */
class SFCChooseOrderViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val chooseOrderPage = MutableLiveData<SFCChooseOrderResponse.Page?>()
    val preCancelTravelInfo = MutableLiveData<SFCPreCancelTravelResponse.Info?>()

    /**
     * msg may be null; it is handed on to the error toast unchanged.
     */
    fun handleErrorMessage(msg: String?) {
        ToastHelper.getInstance().showError(msg)
    }
}
