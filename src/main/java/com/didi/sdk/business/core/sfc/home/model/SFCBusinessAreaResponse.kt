/*
 * Gson model of the business area answer; only its name is read.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The area the driver takes carpool orders in.
 */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: Area? = null

    class Area {
        var name: String? = null
    }
}
