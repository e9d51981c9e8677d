// Stand-in for the business platform's DRN container service, which this project cannot get; it
// holds the settings it was given at init.
package com.didi.sdk.business.api

import android.util.Log

class DrnService private constructor() {

    var config: DrnConfig? = null
        private set

    fun init(config: DrnConfig) {
        this.config = config
        Log.i("DrnService", "init")
    }

    companion object {
        private val instance = DrnService()

        fun getInstance(): DrnService = instance
    }
}
