/*
 * Turns the reply to a strive-order check into a single Boolean passed to checkResultBlock: true
 * only for errno 0, false otherwise.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 检查抢单状态的回调类
 */
class CheckStriveOrderCallback(
    private val checkResultBlock: (result: Boolean) -> Unit
) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
        handleResponse(id, result)
    }

    /**
     * Network failures hide the loading dialog and show the error message before reporting false,
     * the same way as a rejected reply.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().hideLoading()
        ToastManager.getInstance().showToast(response?.errmsg)
        checkResultBlock(false)
    }

    fun handleResponse(id: String?, response: BaseNetResponse?) {
        LoadingDialogManager.getInstance().hideLoading()
        // A null response is treated as failure here.
        if (response?.errno != 0) {
            ToastManager.getInstance().showToast(response?.errmsg)
            checkResultBlock.invoke(false)
        } else {
            checkResultBlock(true)
        }
    }
}
