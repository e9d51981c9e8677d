/*
 * Turns the choose-order page network result into view-model state. Both the success and error
 * paths first dismiss the shared loading dialog. They then either publish the response data to
 * chooseOrderPage, or clear it and pass the server message to handleErrorMessage.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 订单选择页面的信息回调.
 */
class ChooseOrderPageCallback(private val viewModel:SFCChooseOrderViewModel):
    NetRequestCallback<SFCChooseOrderResponse> {
    override fun onReceiveResponse(id: String?, response: SFCChooseOrderResponse?) {
        handleChooseOrderResponse(id, response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        //失败处理
        LoadingHelper.getInstance().dismiss()
        viewModel.loading.value = true
        viewModel.chooseOrderPage.value = null
        viewModel.handleErrorMessage(response?.errmsg)
    }

    fun handleChooseOrderResponse(id: String?, response: SFCChooseOrderResponse?) {
        LoadingHelper.getInstance().dismiss()
        viewModel.loading.value = false
        // Success needs a non-null response with errno exactly 0. A null response or a non-zero
        // errno such as 1 clears the page, and errmsg may then be null.
        if(response != null && response.errno == 0) {
            //成功
            viewModel.chooseOrderPage.value = response.data
        } else {
            //错误
            viewModel.chooseOrderPage.value = null
            viewModel.handleErrorMessage(response?.errmsg)
        }
    }
}
