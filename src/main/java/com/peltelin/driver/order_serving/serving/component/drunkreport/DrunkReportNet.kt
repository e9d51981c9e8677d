/*
 * Sends the two drunk-passenger report requests: one fetches the question for an order while
 * waiting for the passenger, the other posts the driver's answer with its question id and answer
 * type. Both go through send, which adds the common parameters and hands the built request to the
 * shared request manager. Replies come back on the callbacks the callers give.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The drunk-passenger report's requests.
 */
internal object DrunkReportNet {
    const val METHOD_REPORT_INFO = "dGetDrunkReportInfo"
    const val METHOD_REPORT = "dDrunkReport"

    fun requestWhenWaitPassenger(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        send(NetRequest.Builder().setMethod(METHOD_REPORT_INFO).addParam("oid", orderId), callback)
    }

    fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        send(
            NetRequest.Builder().setMethod(METHOD_REPORT).addParam("oid", orderId)
                .addParam("question_id", questionId).addParam("answer_type", answerType),
            callback
        )
    }

    /**
     * Generic over the reply type, so both requests share one path while each callback still gets
     * its own model.
     */
    private fun <T> send(builder: NetRequest.Builder, callback: NetRequestCallback<T>) {
        NetRequestManager.getInstance().send(builder.setCommonParams(CommonParams.getInstance().params).build(), callback)
    }
}
