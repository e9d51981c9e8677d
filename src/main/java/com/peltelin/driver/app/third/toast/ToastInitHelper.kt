/*
 * Initializes the toast service at startup with the application context and toast type 2; nothing
 * else about toasts is set here.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.toast.ToastConfig

/**
 * Toast 管理类
 * 这里只有初始化，不做其他的任何事情
 */
object ToastInitHelper {

    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastService.getInstance()
                .init(ToastConfig.Param.Builder()
                        .context(app)
                        .type(2)
                        .build())
    }

}
