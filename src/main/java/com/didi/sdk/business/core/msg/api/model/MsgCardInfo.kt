/*
 * A message card as Gson reads it from snake_case keys.
 */
package com.didi.sdk.business.core.msg.api.model

import com.google.gson.annotations.SerializedName

/**
 * One message card of the message centre.
 */
class MsgCardInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("time") val time: String? = null
) {
    /**
     * Kept out of the constructor; stays false when the key is absent, and Holder sets it when the
     * card is opened.
     */
    @SerializedName("is_read")
    var isRead: Boolean = false
}
