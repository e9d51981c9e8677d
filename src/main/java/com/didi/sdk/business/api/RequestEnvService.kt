/*
 * Singleton that reads the driver API base URL from ServerConfig on every call, so it stores
 * nothing and follows any config change.
 */
package com.didi.sdk.business.api

/**
 * The app's request environment service: the server URLs requests go to.
 */
class RequestEnvService private constructor() {

    fun getApiV1DriverUrl(): String = ServerConfig.getInstance().apiV1DriverUrl

    companion object {
        private val instance = RequestEnvService()

        @JvmStatic
        fun getInstance(): RequestEnvService = instance
    }
}
