package com.didi.sdk.business.api

/**
 * The app's request environment service.
 */
class RequestEnvService private constructor() {

    companion object {
        private val instance = RequestEnvService()

        @JvmStatic
        fun getInstance(): RequestEnvService = instance
    }
}
