/*
 * Gson model of the driver's travel list; each travel carries its id, a numeric status and from
 * and to addresses, all nullable.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The driver's published travels.
 */
class SFCTravelResponse : BaseNetResponse() {
    var data: List<Travel>? = null

    class Travel {
        @SerializedName("travel_id")
        var travelId: String? = null
        var status: Int? = null
        var from: Address? = null
        var to: Address? = null
    }
}
