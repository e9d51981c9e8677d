/*
 * Gson model of the order card: a head icon, a title and a list of orders, all nullable.
 */
package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The orders the state detection page offers to the order selector.
 */
class StateDetectSelectorOrderListResponse(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    class Data(
        @SerializedName("head_icon") val headIcon: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("orders") val orders: List<SelectorOrder>?
    )

    /**
     * Each order shows a title and content; hasNext is kept on the object for
     * SelectorOrderViewBinder, which shows a divider when it is true.
     */
    class SelectorOrder(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?
    ) {
        /** Whether another order follows this one in the card. */
        var hasNext: Boolean = false
    }
}
