/*
 * Adapts LocationService.getInstance() to the () -> LocationService function type; invoke()
 * forwards to getLocationService() and holds no reference between calls.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService

internal object LocationServiceGetter : () -> LocationService {
    override fun invoke(): LocationService {
        return getLocationService()
    }

    fun getLocationService(): LocationService {
        return LocationService.getInstance()
    }
}
