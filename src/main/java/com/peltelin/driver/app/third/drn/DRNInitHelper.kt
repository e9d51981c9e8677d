/*
 * Sets up the DRN service at startup with a network config that swaps in a request service built
 * from the server host config, sends an empty business parameter map and adds the shared request
 * parameters as headers.
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.DrnConfig
import com.didi.sdk.business.api.DrnService
import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.NetServiceFactory
import com.peltelin.driver.app.third.net.NetHelper

/**
 * DRN初始化管理类
 * 这里只有初始化，不做其他的任何事情
 */
object DRNInitHelper {

    @JvmStatic
    fun init(app: Application) {
        // drn 初始化
        val drnService = DrnService.getInstance()
        val configBuilder = DrnConfig.Builder()
        // With run, the builder is the receiver, so each call inside configures it and the final
        // build() becomes netConfig.
        val netConfig = DrnConfig.NetConfig.Builder()
                .run {
                    // 置换网络请求
                    requestService(NetServiceFactory.create(ServerConfig.getInstance().hostConfig))

                    // 添加drn业务数据参数
                    bizParams {
                        emptyMap<String, Any?>()
                    }

                    // 增加请求的公共参数
                    headerParams { NetHelper.commonParams(true) }

                    build()
                }
        // The network config is attached first; the outer builder becomes a DrnConfig only when
        // built with the app below.
        configBuilder.netConfig(netConfig)
        drnService.init(configBuilder.build(app))
    }
}
