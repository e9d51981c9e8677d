/*
 * Checks that the swarm toolkit services found through ServiceLoader answer from the app's own
 * state. It sets up the login data, the last known GPS fix and a mock config endpoint, then runs
 * ConfigInitHelper.init. The location and user services answer at once, while the config value
 * comes in asynchronously from the mock server.
 */
package com.didi.sdk.apollo.provider

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.didi.sdk.business.api.DriverInfoManager
import com.didichuxing.swarm.toolkit.ConfigService
import com.didichuxing.swarm.toolkit.LocationService
import com.didichuxing.swarm.toolkit.UserInfoService
import com.peltelin.driver.MockServerRule
import com.peltelin.driver.app.third.config.ConfigInitHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class SwarmProvidersTest {

    @get:Rule
    val mock = MockServerRule()

    /**
     * Returns the first implementation on the classpath. Kotlin's first() throws
     * NoSuchElementException if none is registered.
     */
    private fun <T> find(type: Class<T>): T = ServiceLoader.load(type).first()

    @Test
    fun providersAnswerFromTheAppsData() {
        val app = RuntimeEnvironment.getApplication()
        // Only the config path gets the {"city":"1"} body; every other request the app makes gets
        // "[]".
        mock.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
                .setBody(if (request.path == "/driver/v1/dGetConfig/index") """{"city":"1"}""" else "[]")
        }
        // The login map supplies the uid, phone, token and city id that the providers read back.
        DriverInfoManager.getInstance().setLogin(mapOf("uid" to "42", "phone" to "555", "token" to "t1", "city_id" to "1"))
        // Seeds the shadow LocationManager's last known GPS fix; the location service reports it,
        // with the longitude checked below.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        ConfigInitHelper.init(app)

        val location = find(LocationService::class.java)
        assertEquals("1", location.getCityId())
        assertEquals(116.4, location.getLocation().longitude, 0.0)
        // The location comes back with the logged-in city_id added to its extras.
        assertEquals("1", location.getLocation().extras!!.getString("city_id"))
        val user = find(UserInfoService::class.java).getUserInfo()
        // The user info bundle exposes the phone, uid and token from the login map under the same
        // keys.
        assertEquals(listOf("555", "42", "t1"), listOf(user.getString("phone"), user.getString("uid"), user.getString("token")))
        val config = find(ConfigService::class.java)
        // The config is fetched in the background, so the test waits until getValue is non-null
        // before checking the body.
        mock.awaitMain { config.getValue() != null }
        assertEquals("""{"city":"1"}""", config.getValue())
    }
}
