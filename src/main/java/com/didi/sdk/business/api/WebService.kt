/*
 * Singleton that stores the config the app hands over. config stays null until init runs, only
 * init can set it, and a later init replaces the earlier config.
 */
package com.didi.sdk.business.api

import android.util.Log

/**
 * The app's web service: holds what the app gives it at init.
 */
class WebService private constructor() {

    var config: WebServiceInitConfig? = null
        private set

    fun init(config: WebServiceInitConfig) {
        this.config = config
        Log.i("WebService", "init")
    }

    companion object {
        private val instance = WebService()

        @JvmStatic
        fun getInstance(): WebService = instance
    }
}
