/*
 * Gson model of the serving order, with the m-prefixed fields open to Java and orderId for Kotlin.
 */
package com.peltelin.driver.order_serving.serving.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The serving order: its id, status and in-trip recording info.
 */
class NOrderInfo : Serializable {
    /**
     * JvmField makes these plain public fields, which Gson fills by their serialized names; status
     * stays 0 when the reply omits it.
     */
    @JvmField
    @SerializedName("oid")
    var mOrderId: String? = null

    @JvmField
    @SerializedName("status")
    var mStatus: Int = 0

    @JvmField
    @SerializedName("record_info")
    var mRecordInfo: RecordInfo? = null

    val orderId: String?
        get() = mOrderId

    /**
     * flag stays null when record_info carries none.
     */
    class RecordInfo : Serializable {
        @SerializedName("flag")
        var flag: Int? = null
    }
}
