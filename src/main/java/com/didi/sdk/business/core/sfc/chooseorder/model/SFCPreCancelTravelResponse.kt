/*
 * Gson model of the pre-cancel answer: a title and text for the driver, both nullable.
 */
package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * What the driver is told before cancelling a travel.
 */
class SFCPreCancelTravelResponse : BaseNetResponse() {
    var data: Info? = null

    class Info {
        var title: String? = null
        var content: String? = null
    }
}
