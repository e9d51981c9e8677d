/*
 * Process-wide singleton reached through getInstance; it declares no operations or state.
 */
package com.didi.sdk.business.api

/**
 * The app's driver info service.
 */
class DriverInfoService private constructor() {

    companion object {
        private val instance = DriverInfoService()

        @JvmStatic
        fun getInstance(): DriverInfoService = instance
    }
}
