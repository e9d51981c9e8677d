/*
 * Requests the status of one travel by id and hands the outcome to the block through a
 * CheckTravelStatusCallback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SfcHomeApi
import kotlinx.coroutines.CoroutineScope

object CheckTravelStatusCoroutine {

    suspend fun CoroutineScope.runSuspend(
        travelId: String,
        block: (isSuccessful: Boolean, bookingStatus: Int?, errMsg: String?) -> Unit
    ) {
        SfcHomeApi.checkTravelStatus(travelId, CheckTravelStatusCallback(block))
    }

}
