/*
 * Reports assistant-window tracking events through the instance from OmegaTracker.getInstance().
 * Each function sends its three string arguments under fixed keys with one fixed event name.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.OmegaTracker

/**
 *  小窗所有埋点类
 */
class AssistantWindowOmegaUtil {
    companion object {
        /**
         * 上报 hh_dri_dock_sw 事件
         */
        @JvmStatic
        fun dockSwitch(page: String,dock_status: String,dock_status_sub: String){
            OmegaTracker.getInstance().trackEvent("hh_dri_dock_sw", mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
            ))
        }
        /**
         * 上报 hh_dri_dock_ck 事件
         */
        @JvmStatic
        fun dockCheck(page: String,dock_status: String,dock_status_sub: String){
            // The keys match dockSwitch and only the event name differs, so both events can be
            // grouped by page and status.
            OmegaTracker.getInstance().trackEvent("hh_dri_dock_ck", mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
            ))
        }



    }
}
