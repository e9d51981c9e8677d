/*
 * Turns an order-cancel push message into an OrderCancelModel for the callback given at
 * construction. The message text is parsed as JSON and must carry a non-empty "oid"; "text" and
 * "tts" go into the model as found. Messages that are empty or malformed are dropped, and parse
 * errors are logged.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.tools.utils.TextUtil
import org.json.JSONObject

class OrderCancelledDiPushListener(private val block: (model: OrderCancelModel) -> Unit) : CommonDiPushListener {

    companion object {
        private const val TAG = "OrderCancelledDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        if (TextUtil.isEmpty(msg)) {
            return
        }
        try {
            // optString yields an empty string for a missing key, so a message without "oid"
            // returns before the callback runs.
            val oid = JSONObject(msg).optString("oid")
            if (TextUtil.isEmpty(oid)) {
                return
            }
            val cancelText = JSONObject(msg).optString("text")
            val cancelTTS = JSONObject(msg).optString("tts")
            block.invoke(OrderCancelModel(oid, cancelText, cancelTTS))
        } catch (e: Exception) {
            e.printStackTrace()
            BusinessLogger.getInstance()
                .info(TAG, "parse passenger cancel err")
        }
    }

    override fun getTargetMsgType(): Int {
        return 0x0D
    }
}
