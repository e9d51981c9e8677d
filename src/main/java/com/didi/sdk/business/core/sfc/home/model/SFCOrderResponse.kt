/*
 * Gson model of an order list; each order has an id and from and to addresses, any of which may be
 * null.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * A list of carpool orders.
 */
class SFCOrderResponse : BaseNetResponse() {
    var data: OrderList? = null

    class OrderList {
        @SerializedName("order_list")
        var orders: List<Order>? = null
    }

    class Order {
        var oid: String? = null
        var from: Address? = null
        var to: Address? = null
    }
}
