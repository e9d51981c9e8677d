/*
 * Gson model of a travel's status check; status is null when absent.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The booking status of one travel.
 */
class CheckTravelStatusResponse : BaseNetResponse() {
    var data: Status? = null

    class Status {
        var status: Int? = null
    }
}
