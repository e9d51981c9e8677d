package com.didi.sdk.business.api

/**
 * The app's app state service.
 */
class AppStateService private constructor() {

    companion object {
        private val instance = AppStateService()

        @JvmStatic
        fun getInstance(): AppStateService = instance
    }
}
