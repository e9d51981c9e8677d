/*
 * Registers a pay configuration with the PayManager singleton. Each getter reads its value from
 * shared singletons on every call, so later changes to the app id, uid or pay host are picked up.
 */
package com.peltelin.driver.app.third.pay

import android.app.Application
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.BusinessSettings
import com.didi.sdk.business.api.PayConfigProvider
import com.didi.sdk.business.api.PayManager
import com.peltelin.driver.app.AppConfig

/**
 * 支付初始化。
 */
object PayInitHelper {


    @JvmStatic
    fun init(app: Application) {
        PayManager.instance().setPayConfig(object : PayConfigProvider.Config {
            override fun getAppId(): String {
                return AppConfig.getAppId()
            }

            override fun getChannelCode(): String {
                // Builds the channel code by placing the current uid between fixed prefix and
                // suffix segments.
                return String.format("101-%s-001", BusinessConfig.getInstance().uid)
            }

            override fun getPayHost(): String {
                return BusinessSettings.getInstance().payHost
            }

            override fun getPayType(): Int {
                return 2
            }
        })
    }

}
