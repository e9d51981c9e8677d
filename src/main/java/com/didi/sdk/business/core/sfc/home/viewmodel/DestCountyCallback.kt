/*
 * Hides the loading dialog once the destination-county request finishes, then either toasts the
 * server's error message or posts the returned county name to the view model's destCountyLiveData.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyCallback(
    private val viewModel: SFCMatchOrderListViewModel
) : NetRequestCallback<SFCDestCountyResponse> {
    override fun onReceiveResponse(id: String?, result: SFCDestCountyResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().hideLoading()
        ToastManager.getInstance().showToast(response?.errmsg)
    }

    fun handleResponse(id: String?, response: SFCDestCountyResponse?) {
        LoadingDialogManager.getInstance().hideLoading()
        // A null response fails this check too, because null never equals 0, so in the else branch
        // response is known to be non-null.
        if (response?.errno != 0) {
            ToastManager.getInstance().showToast(response?.errmsg)
        } else {
            viewModel.destCountyLiveData.setValue(response.data?.name)
        }
    }
}
