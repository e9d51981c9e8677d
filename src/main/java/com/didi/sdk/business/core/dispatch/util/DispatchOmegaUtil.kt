/*
 * Reports the hh_receive_msg_sw tracking event with the received dispatch's id, status and filter
 * flag. The current dispatch id is added only when non-empty, and the status only when non-null,
 * so a missing key means that value was absent.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaUtil {
    /**
     * Omega:
     *  hh_receive_msg_sw
     */
    fun hh_receive_msg_sw(dispatchId: String?, dispatchStatus: Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?) {
        val params = HashMap<String, Any?>()
        params["dispatch_id"] = dispatchId
        params["dispatch_status"] = dispatchStatus
        params["is_filter"] = isFilter
        if (!StringUtils.isEmpty(currentDispatchId)) {
            params["current_dispatch_id"] = currentDispatchId
        }
        currentDispatchStatus?.let {
            params["current_dispatch_status"] = currentDispatchStatus
        }
        OmegaTracker.getInstance().trackEvent("hh_receive_msg_sw", params)
    }
}
