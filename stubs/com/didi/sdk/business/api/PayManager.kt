// Stand-in for the business platform's pay entry point, which this project cannot get; it holds the
// pay settings the app gives.
package com.didi.sdk.business.api

import android.util.Log

class PayManager private constructor() {

    var payConfig: PayConfigProvider.Config? = null
        private set

    fun setPayConfig(config: PayConfigProvider.Config) {
        payConfig = config
        Log.i("PayManager", "pay config set, pay type ${config.getPayType()}")
    }

    companion object {
        private val instance = PayManager()

        fun instance(): PayManager = instance
    }
}
