/*
 * Serializable base for driver mode settings; only an openStatus of exactly 1 counts as on, so 0,
 * 2 or any other value reads as off.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A mode setting that the driver can turn on.
 */
open class Switch : Serializable {

    /** 1 when the setting is on. */
    @SerializedName("open_status")
    var openStatus: Int = 0

    fun isOpenEnabled() = openStatus == 1
}
