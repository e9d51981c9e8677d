/*
 * Gson model of the home page activities list, each with a title and a link.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The activities shown on the carpool home page.
 */
class SFCActResponse : BaseNetResponse() {
    var data: List<Act>? = null

    class Act {
        var title: String? = null
        var url: String? = null
    }
}
