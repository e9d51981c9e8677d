/*
 * Maps each data-source interface to one fixed implementation and returns it cast to the requested
 * type. The map is built when the object is first used. The city, user and config sources forward
 * every call to the business API singletons, so they always read the current values. The location
 * source reads the system's last known fix again on every call. The config source only forwards
 * the value: its callback registration keeps nothing, and its callback list is always empty.
 */
package com.didi.sdk.data

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.didi.sdk.business.api.AccountApi
import com.didi.sdk.business.api.CityApi
import com.didi.sdk.business.api.ConfigService
import com.didichuxing.swarm.toolkit.ConfigService as SwarmConfigService

/**
 * Hands out the app's data sources by their type.
 */
object DataLoader {

    /**
     * Keys are the interface classes themselves, so a lookup by a subtype or by an implementing
     * class finds nothing.
     */
    private val sources: Map<Class<*>, Any> = mapOf(
        LocationDataSource::class.java to LastLocationSource,
        CityDataSource::class.java to object : CityDataSource {
            override fun getCityId() = CityApi.getInstance().getCityId()
        },
        UserDataSource::class.java to object : UserDataSource {
            override fun getPhone() = AccountApi.getInstance().getPhoneNumber()
            override fun getUid() = AccountApi.getInstance().getDriverId()
            override fun getToken() = AccountApi.getInstance().getToken()
        },
        SwarmConfigService::class.java to object : SwarmConfigService {
            override fun getValue() = ConfigService.getInstance().value
            override fun registerCallback(listener: SwarmConfigService.Callback) {}
            override fun unregisterCallback(listener: SwarmConfigService.Callback) {}
            override fun getCallbacks(): List<SwarmConfigService.Callback> = emptyList()
        }
    )

    /**
     * Looks the class up as a map key. For a type not in the map the lookup gives null, and
     * Class.cast passes null through, so the caller receives null.
     */
    @JvmStatic
    fun <T> load(type: Class<T>): T = type.cast(sources[type])

    /** The latest location the system knows, GPS first; zero values when there is none. */
    private object LastLocationSource : LocationDataSource {
        // Prefers the GPS provider's cached fix and falls back to the network provider's. A
        // missing permission is caught as SecurityException and treated like having no fix.
        @SuppressLint("MissingPermission")
        private fun last(context: Context): Location? {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return try {
                manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (e: SecurityException) {
                null
            }
        }

        // Each getter queries the location manager again, so two getters called one after the
        // other may read different fixes. With no fix they return zero, which looks the same as a
        // real zero coordinate.
        override fun getLatitude(context: Context) = last(context)?.latitude ?: 0.0
        override fun getLongitude(context: Context) = last(context)?.longitude ?: 0.0
        override fun getAccuracy(context: Context) = last(context)?.accuracy ?: 0f
        override fun getBearing(context: Context) = last(context)?.bearing ?: 0f
        override fun getSpeed(context: Context) = last(context)?.speed ?: 0f
        override fun getTime(context: Context) = last(context)?.time ?: 0L
    }
}
