/*
 * Sends the choose-order page's two requests through SfcHomeApi.send, so both carry the common
 * parameters and a travel_id.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.business.core.sfc.home.api.SfcHomeApi
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The choose-order page's requests to the driver server.
 */
object ChooseOrderApi {

    /**
     * The answer arrives asynchronously through callback, typed as the page response.
     */
    fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) =
        SfcHomeApi.send("sfcGetChooseOrderPage", callback, "travel_id" to travelId)

    /**
     * Sends the same travel_id parameter and is answered with the pre-cancel info.
     */
    fun getPreCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCPreCancelTravelResponse>) =
        SfcHomeApi.send("sfcGetPreCancelTravelInfo", callback, "travel_id" to travelId)
}
