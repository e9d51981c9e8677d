package com.peltelin.driver.order_serving.push

import com.google.gson.annotations.SerializedName

/**
 * The 991005 push: the serving order whose location is missing, and its status.
 */
class ServingNoLocationMsg(
    @SerializedName("oid") val oid: String?,
    @SerializedName("order_status") val orderStatus: Int?
)
