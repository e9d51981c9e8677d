/*
 * Listens for push messages of type 991004, logs each one and passes its order id and duration to
 * the order cache's serving-record update.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {
    override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {
        BusinessLogger.getInstance().log("OrderServingRecordDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.data}")
        // A message with no data is still logged above, then dropped here, so the cache is left
        // untouched.
        val pushRecordMsg = dmcMsg.data ?: return

        OrderCache.getInstance().updateServingRecord(pushRecordMsg.orderId, pushRecordMsg.duration)
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991004)
    }
}
