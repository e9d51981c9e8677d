/*
 * Starts the choose-order page request for one travelId, passing a new ChooseOrderPageCallback
 * bound to the view model to receive the result.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.ChooseOrderApi
import kotlinx.coroutines.CoroutineScope

/**
 * 获取订单选择页面信息Coroutine.
 */
class GetChooseOrderPageCoroutine(private val travelId: String, private val viewModel:SFCChooseOrderViewModel) {
    suspend fun invokeWithScope(scope: CoroutineScope) {
        ChooseOrderApi.getSfcChooseOrderPage(travelId, ChooseOrderPageCallback(viewModel))
    }
}
