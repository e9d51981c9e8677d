/*
 * Reports an Omega tracking event for a message card, built from the page name and the card's
 * statistics content.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.api.OmegaTracker

/**
 * 聚合消息Omega统计
 */
object HHMsgOmegaUtil {

    private val EVENT_ID_PREFIX = "hh_"

    /**
     * 聚合消息卡片事件上报
     *
     * @param page                会话页面名称
     * @param statisticsContent   卡片统计内容
     */
    @JvmStatic
    fun reportMsgItemEvent(
        page: String?,
        statisticsContent: String?,
    ) {
        val map = HashMap<String, String>()
        // Null arguments are left out of the map rather than sent, and the event id becomes
        // hh_msg_item_sw.
        page?.let {
            map["page"] = it
        }
        statisticsContent?.let {
            map["statistics_content"] = it
        }
        OmegaTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", map)
    }
}
