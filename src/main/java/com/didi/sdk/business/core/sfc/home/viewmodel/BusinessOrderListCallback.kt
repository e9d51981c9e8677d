/*
 * Routes each reply to an order-list request back to the view model, passing along the type given
 * at construction.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderListCallback(
    private val viewModel: SFCMatchOrderListViewModel,
    private val type: Int
) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, result: SFCOrderResponse?) {
        // Only errno 0 is success, while a null result or any other errno goes to the error
        // handler, like network failures.
        if (result?.errno == 0) {
            viewModel.handleBusinessOrderSuccess(type, result)
        } else {
            viewModel.handleBusinessOrderError(type, result)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.handleBusinessOrderError(type, response)
    }
}
