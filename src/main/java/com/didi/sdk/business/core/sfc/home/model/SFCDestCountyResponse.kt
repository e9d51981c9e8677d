/*
 * Gson model of the destination county answer, carrying just its name.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The county the driver is heading for.
 */
class SFCDestCountyResponse : BaseNetResponse() {
    var data: County? = null

    class County {
        var name: String? = null
    }
}
