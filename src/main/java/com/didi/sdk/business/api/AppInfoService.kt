/*
 * Process-wide singleton reached through getInstance; it holds no state or operations.
 */
package com.didi.sdk.business.api

/**
 * The app's app info service.
 */
class AppInfoService private constructor() {

    companion object {
        private val instance = AppInfoService()

        @JvmStatic
        fun getInstance(): AppInfoService = instance
    }
}
