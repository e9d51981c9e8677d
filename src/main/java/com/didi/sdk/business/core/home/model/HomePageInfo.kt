package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/**
 * Parts of the home page.
 */
class HomePageInfo {

    /** The platform service rules shown on the home list. */
    class ServInfo(
        @SerializedName("title") val title: String?,
        @SerializedName("desc") val desc: String?
    )
}
