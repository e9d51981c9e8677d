/*
 * Contract for reading the current city id, which may be null.
 */
package com.didi.sdk.data

/**
 * The driver's city.
 */
interface CityDataSource {
    fun getCityId(): String?
}
