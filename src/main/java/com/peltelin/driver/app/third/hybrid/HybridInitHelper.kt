/*
 * Hands the web service setup one shared instance of each business service through the companion
 * object.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * Hybrid 初始化配置，延迟创建模式设置服务与在线状态服务
 */
class HybridInitHelper {
    companion object HybridInitConfig : WebServiceInitConfig {
        /**
         * Default lazy is synchronized, so concurrent first calls still build a single instance.
         */
        private val modeSettingsLazy by lazy { BizModeSettingService() }
        private val onlineServiceLazy by lazy { BizOnlineService() }

        override fun getModeSettingService(): BizModeSettingService = modeSettingsLazy

        override fun getOnlineService(): BizOnlineService = onlineServiceLazy
    }
}
