/*
 * Logs each incoming push message with its type, then parses it as JSON. It reports "travel_id"
 * and "text" to the constructor callback as a TravelCancelModel. A message with a missing or empty
 * travel id is dropped without calling the callback. Parse failures are logged only, with no stack
 * trace printed.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.tools.utils.TextUtil
import org.json.JSONObject

/**
 * 订单取消
 */
class TravelCancelMsgDiPushListener(private val block: (model: TravelCancelModel) -> Unit) : CommonDiPushListener {

    companion object {
        private const val TAG = "TravelCancelMsgDiPushListener -> "
    }

    override fun onReceived(msg: String?) {
        BusinessLogger.getInstance()
            .info(TAG, "commonMsgType = " + getTargetMsgType() + ", data = " + msg)
        parseFromPushMsg(msg)
    }

    private fun parseFromPushMsg(msg: String?) {
        if (TextUtil.isEmpty(msg)) {
            return
        }
        try {
            val json = JSONObject(msg!!)
            val travelId = json.optString("travel_id")
            val content = json.optString("text")
            // Only travel_id is checked; an absent "text" reaches the model as the empty string
            // optString returns.
            if (!TextUtil.isEmpty(travelId)) {
                block.invoke(TravelCancelModel(travelId, content))
            }
        } catch (e: Exception) {
            BusinessLogger.getInstance()
                .info(TAG, "parse error")
        }
    }

    override fun getTargetMsgType(): Int {
        return 3300
    }

}
