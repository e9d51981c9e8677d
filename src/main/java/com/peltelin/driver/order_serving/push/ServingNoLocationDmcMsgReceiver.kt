/*
 * Handles pushed messages of the type it registers: each payload is logged, then its order id and
 * order status are sent to an event tracker.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg

/**
 * 服务中无位置推送接收器，收到消息后上报订单号与订单状态。
 */
class ServingNoLocationDmcMsgReceiver : DmcDiPushListener<ServingNoLocationMsg> {

    override fun onReceived(dmcMsg: DmcMsg<ServingNoLocationMsg>) {
        BusinessLogger.getInstance().info(
            "ServingNoLocationDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.data}"
        )

        // Logging runs before this check, so a message without data still leaves a log entry but
        // sends no tracking event.
        val msg = dmcMsg.data ?: return

        OmegaTracker.getInstance().trackEvent("hh_tech_serving_no_location_push_resp_ck", mapOf(
            "oid" to msg.oid,
            "order_status" to msg.orderStatus
        ))
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991005)
    }
}
