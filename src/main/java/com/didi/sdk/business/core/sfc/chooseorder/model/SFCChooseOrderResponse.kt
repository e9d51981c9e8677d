/*
 * Gson model of the choose-order page answer: the travel id and its orders.
 */
package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The page where the driver chooses orders for one travel.
 */
class SFCChooseOrderResponse : BaseNetResponse() {
    /**
     * Null when the answer has no data; the orders reuse the home page's order model.
     */
    var data: Page? = null

    class Page {
        @SerializedName("travel_id")
        var travelId: String? = null
        @SerializedName("order_list")
        var orders: List<SFCOrderResponse.Order>? = null
    }
}
