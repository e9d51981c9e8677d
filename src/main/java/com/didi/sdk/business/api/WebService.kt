package com.didi.sdk.business.api

/**
 * The app's web service.
 */
class WebService private constructor() {

    companion object {
        private val instance = WebService()

        @JvmStatic
        fun getInstance(): WebService = instance
    }
}
