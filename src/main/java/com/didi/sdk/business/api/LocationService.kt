/*
 * Process-wide singleton reached through getInstance; it declares no operations.
 */
package com.didi.sdk.business.api

/**
 * The app's location service.
 */
class LocationService private constructor() {

    companion object {
        private val instance = LocationService()

        @JvmStatic
        fun getInstance(): LocationService = instance
    }
}
