/*
 * Gson model of the home page index: a notice plus extra info holding a guide link, with
 * snake_case keys mapped by SerializedName.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The carpool home page.
 */
class SFCIndexResponse : BaseNetResponse() {
    var data: Index? = null

    class Index {
        var notice: String? = null
        @SerializedName("extra_info")
        var extraInfo: ExtraInfo? = null
    }

    class ExtraInfo {
        @SerializedName("guide_url")
        var guideUrl: String? = null
    }
}
