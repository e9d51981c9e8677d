/*
 * The reply to the answer post; its data has no fields, so callers can only look at the base reply
 * fields.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a drunk-passenger report.
 */
class DrunkReportResult(@SerializedName("data") val data: Data?) : BaseNetResponse() {

    class Data : Serializable
}
