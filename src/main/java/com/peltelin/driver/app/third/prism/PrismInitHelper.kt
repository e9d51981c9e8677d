/*
 * Sets Prism's package name and Omega host, then calls Prism.init, so both are in place before
 * initialization.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application
import com.didi.sdk.business.api.BusinessSettings
import com.xiaojuchefu.prism.tool.Prism

/**
 * Prism 初始化
 */
object PrismInitHelper {

    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.packageName)
        Prism.setOmegaHost(BusinessSettings.getInstance().getOmegaHost())
        Prism.init(app)
    }
}
