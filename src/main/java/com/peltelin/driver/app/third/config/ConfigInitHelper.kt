/*
 * Registers the config service at startup, pointing it at the dGetConfig/index path under the
 * driver API base URL taken from ServerConfig.
 */
package com.peltelin.driver.app.third.config

import android.app.Application
import com.didi.sdk.business.api.ConfigParam
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.ServerConfig

/**
 * Config 管理类
 * 这里只有初始化，不做其他的任何事情
 */
object ConfigInitHelper {

    /**
     * 初始化config
     */
    @JvmStatic
    fun init(app: Application) {
        // The base URL is read once, at this call, so ServerConfig must already hold it when init
        // runs.
        ConfigService.getInstance().init(
                ConfigParam.Builder().context(app)
                        .baseUrl(ServerConfig.getInstance().apiV1DriverUrl)
                        .path("dGetConfig/index")
                        .build()
        )
    }
}
