/*
 * The reply to the question request, read by Gson; data is null when the reply has none, and it
 * holds no fields of its own.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The drunk-passenger report's question, asked while waiting for the passenger.
 */
class DrunkReportInfo(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    class Data : Serializable
}
