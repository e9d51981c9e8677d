// Stand-in for the business platform's upgrade factory, which this project cannot get; the upgrade
// settings it hands out are the UpgradeConfig registered in META-INF/services, if any.
package com.didi.sdk.business.api

import android.content.Context
import com.didi.sdk.business.api.upgrade.UpgradeConfig
import java.util.ServiceLoader

class UpgradeFactory private constructor() {

    fun getUpgradeConfig(context: Context): UpgradeConfig? =
        ServiceLoader.load(UpgradeConfig::class.java, context.classLoader).firstOrNull()

    companion object {
        private val instance = UpgradeFactory()

        fun instance(): UpgradeFactory = instance
    }
}
