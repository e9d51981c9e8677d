/*
 * Starts the pre-cancel travel info request for one travelId, with a new PreCancelTravelCallback
 * that writes the result into the view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.ChooseOrderApi
import kotlinx.coroutines.CoroutineScope

/**
 * 获取取消前决策信息.
 */
class GetPreCancelTravelInfoCoroutine(private val travelId: String, private val viewModel:SFCChooseOrderViewModel) {
    suspend fun invokeWithScope(scope: CoroutineScope) {
        ChooseOrderApi.getPreCancelTravelInfo(travelId, PreCancelTravelCallback(viewModel))
    }
}
