/*
 * Gives UpgradeManager the upgrade config from UpgradeFactory, or a fallback adapter pointing at
 * API_HOST when the factory returns null.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import com.didi.sdk.business.api.UpgradeFactory
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.business.api.upgrade.UpgradeConfig

/**
 * 应用自升级初始化
 */
object UpgradeInitHelper {

    const val API_HOST = "https://apm.example"

    @JvmStatic
    fun init(app: Application) {

        var upgradeConfig: UpgradeConfig? = UpgradeFactory.instance().getUpgradeConfig(app)
        // The fallback UpgradeConfigImpl overrides only getHost and leaves every other setting to
        // SimpleUpgradeConfigAdapter.
        if (upgradeConfig == null) {
            upgradeConfig = UpgradeConfigImpl()
        }

        UpgradeManager.instance().setConfig(upgradeConfig)
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }
    }

}
