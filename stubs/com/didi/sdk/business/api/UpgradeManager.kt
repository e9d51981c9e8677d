// Stand-in for the business platform's upgrade manager, which this project cannot get; it holds the
// upgrade settings the app gives.
package com.didi.sdk.business.api

import android.util.Log
import com.didi.sdk.business.api.upgrade.UpgradeConfig

class UpgradeManager private constructor() {

    var config: UpgradeConfig? = null
        private set

    fun setConfig(config: UpgradeConfig) {
        this.config = config
        Log.i("UpgradeManager", "config set, host ${config.getHost()}")
    }

    companion object {
        private val instance = UpgradeManager()

        fun instance(): UpgradeManager = instance
    }
}
