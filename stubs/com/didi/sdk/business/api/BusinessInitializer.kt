// Stand-in for the map SDK's business initializer, which this project cannot get; it holds the
// settings it was given and builds the driver info from their provider on each ask.
package com.didi.sdk.business.api

import android.util.Log
import com.didi.map.sug.business.data.SugDriverInfo

class BusinessInitializer private constructor() {

    var config: InitConfig? = null
        private set

    fun init(config: InitConfig) {
        this.config = config
        Log.i("BusinessInitializer", "init, source ${config.sourceType}")
    }

    fun getDriverInfo(): SugDriverInfo? = config?.driverInfoProvider?.invoke()

    companion object {
        private val instance = BusinessInitializer()

        fun getInstance(): BusinessInitializer = instance
    }
}
