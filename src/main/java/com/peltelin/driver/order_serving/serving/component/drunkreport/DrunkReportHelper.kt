/*
 * Sends drunk-passenger reports and fetches report info through DrunkReportNet, and turns each
 * network reply into a success or failure callback. A reply counts as success only when it is
 * non-null, its errno is 0 and its data is non-null. Anything else, including a transport error,
 * goes to the failure method. Reports with an empty order, question or answer are rejected before
 * any request is made. TripInfoPageReportCallback supplies a success handler that sends a
 * broadcast and leaves failure handling to subclasses.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The private constructor means all use goes through the companion's functions.
 */
class DrunkReportHelper private constructor() {
    interface ReportCallback {
        fun onReportFailed()

        fun onReportSucceed(info: DrunkReportResult.Data)
    }

    interface RequestReportInfoCallback {
        fun onGetReportInfoFailed()

        fun onGetReportInfo(info: DrunkReportInfo.Data)
    }

    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            // A subclass that overrides this without calling super sends no broadcast.
            BroadcastUtil.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {
        internal const val REPORT_LOADING_TIMEOUT = 6000L
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        /**
         * 醉酒上报
         */
        @JvmStatic
        fun report(
            orderId: String?,
            questionId: String?,
            answerType: String,
            callback: TripInfoPageReportCallback
        ) {
            // The cast selects the overload that takes ReportCallback. Without it, overload
            // resolution picks this more specific function again, and the call recurses forever.
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        /**
         * 等待乘客时请求上报信息
         */
        fun requestWhenWaitPassenger(
            orderId: String,
            callback: RequestReportInfoCallback
        ) {
            DrunkReportNet.requestWhenWaitPassenger(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, responseObj: DrunkReportInfo?) {
                    val data = responseObj?.data
                    // For example, a reply with errno 0 but null data still ends in
                    // onGetReportInfoFailed.
                    if (responseObj != null && responseObj.errno == 0 && data != null) {
                        callback.onGetReportInfo(data)
                    } else {
                        callback.onGetReportInfoFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }

        fun report(
            orderId: String?,
            questionId: String?,
            answerType: String?,
            callback: ReportCallback
        ) {
            // Any empty input ends the call with onReportFailed and sends no request. The non-null
            // assertions below depend on this check also catching null values.
            if (TextUtil.isEmpty(orderId) || TextUtil.isEmpty(questionId)
                    || TextUtil.isEmpty(answerType)
            ) {
                BusinessLogger.getInstance().log("", "report cancel")
                callback.onReportFailed()
                return
            }

            DrunkReportNet.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, responseObj: DrunkReportResult?) {
                    val data = responseObj?.data
                    if (responseObj != null && responseObj.errno == 0 && data != null) {
                        callback.onReportSucceed(data)
                    } else {
                        // A non-zero errno or missing data is reported the same way as a network
                        // error, so callers cannot tell the two apart.
                        callback.onReportFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }
    }
}
