/*
 * Callbacks the app supplies to WebService.init, so web pages can query mode settings and whether
 * the driver is online.
 */
package com.didi.sdk.business.api

/**
 * What the app gives the web service: the services its pages ask about the driver's modes and
 * online state.
 */
interface WebServiceInitConfig {

    fun getModeSettingService(): ModeSettingService

    fun getOnlineService(): OnlineService

    interface ModeSettingService

    interface OnlineService {
        fun isOnline(): Boolean
    }
}
