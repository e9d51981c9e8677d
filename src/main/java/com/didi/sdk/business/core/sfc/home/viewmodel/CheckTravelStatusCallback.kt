/*
 * Turns a travel status reply into one call of the block, with a success flag, the booking status
 * and the error message. Both the reply path and the error path hide the shared loading dialog
 * before calling the block.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckTravelStatusCallback(private val block: (isSuccessful: Boolean, bookingStatus: Int?, errMsg: String?) -> Unit
) : NetRequestCallback<CheckTravelStatusResponse> {

    override fun onReceiveResponse(id: String?, result: CheckTravelStatusResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().hideLoading()
        block(false, null, response?.errmsg)
    }

    fun handleResponse(id: String?, response: CheckTravelStatusResponse?) {
        LoadingDialogManager.getInstance().hideLoading()
        // Success needs a non-null response with errno 0. Status and errmsg are passed on even on
        // failure, so a reply with errno 5 gives false along with its status and message.
        val isSuccessful = response != null && response.errno == 0
        val bookingStatus = response?.data?.status
        val errMsg = response?.errmsg

        block(isSuccessful, bookingStatus, errMsg)
    }

}
