/*
 * Logs each order-paid push message with its type and raw data, then parses it as JSON. Only when
 * "oid" is non-empty is the constructor callback called with an OrderPaidModel. Empty input
 * returns silently, and malformed JSON is caught and logged, so the callback is never reached for
 * either. getTargetMsgType supplies the type this listener answers to.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.tools.utils.TextUtil
import org.json.JSONObject

class OrderPayMsgDiPushListener(private val block: (model: OrderPaidModel) -> Unit) : CommonDiPushListener {

    companion object {
        private const val TAG = "OrderPayMsgDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        BusinessLogger.getInstance()
            .info(TAG, "commonMsgType = " + getTargetMsgType() + ", data = " + msg)
        parseFromPushMsg(msg)
    }

    private fun parseFromPushMsg(pushText: String?) {
        if (TextUtil.isEmpty(pushText)) {
            return
        }

        try {
            // The !! cannot throw, because the empty check above already returned for null.
            val jsonObject = JSONObject(pushText!!)
            val orderId = jsonObject.optString("oid")
            if (TextUtil.isEmpty(orderId)) {
                return
            }
            block.invoke(OrderPaidModel(orderId))
        } catch (e: Exception) {
            e.printStackTrace()
            BusinessLogger.getInstance()
                .info(TAG, "parse error")
        }
    }

    override fun getTargetMsgType(): Int {
        return 303
    }

}
