/*
 * Routes the network results of one order request to the match-order list view model, tagged with
 * the request type fixed at construction. Received responses pass through dispatchResponse before
 * reaching the view model, while transport errors go straight to its error handler.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SFCOrderResponseCallback(
    private val viewModel: SFCMatchOrderListViewModel,
    private val requestType: Int
) : NetRequestCallback<SFCOrderResponse> {

    override fun onReceiveResponse(id: String?, result: SFCOrderResponse?) {
        dispatchResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.handleOrderError(requestType, response)
    }

    // A response with errno 0 is a success; anything else is reported as an error.
    fun dispatchResponse(id: String?, response: SFCOrderResponse?) {
        // A null response also counts as an error and is passed on as null.
        if (response != null && response.errno == 0) {
            viewModel.handleOrderResponse(requestType, response)
        } else {
            viewModel.handleOrderError(requestType, response)
        }
    }
}
