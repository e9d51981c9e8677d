/*
 * Shows that holding the location permission is not enough for LocationPermission while both the
 * GPS and network providers are off. The request then shows a dialog instead of granting, and its
 * positive button opens the location source settings for a result. When that result comes back
 * with a provider enabled, the request's callback is granted first and the PermissionManager
 * config callback second. Any denial fails the test.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {

    @Test
    fun grantWithTheSwitchOffOffersLocationSettingsThenGrantsOnReturn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The runtime permission is granted up front, so only the location switch stands in the
        // way of the grant.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Both providers are turned off; later, enabling GPS alone is enough.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val heard = mutableListOf<Any>()
        val callback = object : RequestCallback {
            override fun onGranted(permission: Permission) {
                heard += permission
            }

            override fun onDenied(permission: Permission) = throw AssertionError("denied")
        }
        PermissionManager.instance().setConfig(PermissionConfig.Builder().setCallback(object : PermissionConfig.Callback {
            override fun onGranted() {
                heard += "config"
            }
        }).build())
        val permission = LocationPermission.get().getOnJsCall()

        LocationPermission.get().request(activity, permission, callback)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Nothing is granted while the dialog waits for an answer.
        assertTrue(dialog.isShowing && heard.isEmpty())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)

        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The result code is RESULT_CANCELED, so the grant comes from the provider state, with GPS
        // now on, and not from the code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // The request callback hears the Permission object before the config callback adds its
        // marker.
        assertEquals(listOf(permission, "config"), heard)
    }
}
