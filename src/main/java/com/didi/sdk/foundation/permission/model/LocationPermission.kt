/*
 * Location model of the request flow, reached as a lazily built singleton through get(). After the
 * system grants location, handlePermissionGranted reads the GPS and network providers and passes
 * the outcome to one of four SwitchStateCheckCallback methods on a
 * LocationPermissionGrantedSwitchCallback. The companion's handlePermissionGranted then reports
 * the grant and either ends with onGranted or, when the switch is off, offers the system location
 * settings and repeats the provider check on return.
 */
package com.didi.sdk.foundation.permission.model

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

/**
 * The location permission: once granted, it is handled according to the system's location switch.
 */
class LocationPermission : AbsPermission() {

    /**
     * One method for each combination of the two providers' enabled states, chosen in
     * handlePermissionGranted.
     */
    interface SwitchStateCheckCallback {
        fun onGpsOnly(permission: Permission)

        fun onNetworkOnly(permission: Permission)

        fun onSwitchOff(permission: Permission)

        fun onSwitchOn(permission: Permission)
    }

    fun getOnJsCall(): Permission = LocationPermissionJsCallPermission()

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showRequestDesc(activity, R.string.permission_location_title.getAsString(), R.string.permission_location_desc.getAsString())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val switchCallback = LocationPermissionGrantedSwitchCallback(callback, this, activity)
        // Both providers on is tested first, so GPS on with network off reaches onGpsOnly, and
        // both off falls through to onSwitchOff.
        when {
            gps && network -> switchCallback.onSwitchOn(permission)
            gps -> switchCallback.onGpsOnly(permission)
            network -> switchCallback.onNetworkOnly(permission)
            else -> switchCallback.onSwitchOff(permission)
        }
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        // Reports the refusal before asking; the buttons then either end with onDenied or send the
        // user to the app's settings.
        PermissionReporter.getInstance().reportDenied(2, permission)
        showPermissionDialog(activity, R.string.permission_location_denied_title.getAsString(),
            R.string.permission_location_denied_desc.getAsString(), R.string.not_open.getAsString(), {
                callback?.onDenied(permission)
            }, R.string.go_open.getAsString(), {
                goToSettings(activity, permission, callback)
            })
    }

    companion object {
        private const val SWITCH_OFF = 1

        /**
         * Built on the first get() call; lazy's default synchronized mode makes concurrent first
         * calls share one instance.
         */
        private val instance by lazy { LocationPermission() }

        @JvmStatic
        fun get(): LocationPermission = instance

        /**
         * Tells the app's permission settings that location is granted.
         */
        internal fun notifyGranted(location: LocationPermission, permission: Permission) {
            PermissionManager.instance().onPermissionGranted()
        }

        /**
         * With the location switch off, a dialog offers the system's location settings, and the
         * grant is handled again on return.
         */
        internal fun handlePermissionGranted(
            location: LocationPermission,
            activity: FragmentActivity,
            callback: RequestCallback?,
            permission: Permission,
            switchState: Int
        ) {
            PermissionReporter.getInstance().reportGranted(2, permission)
            // Any state other than SWITCH_OFF counts as usable location: the caller hears
            // onGranted first, then the app-wide grant notice.
            if (switchState != SWITCH_OFF) {
                callback?.onGranted(permission)
                notifyGranted(location, permission)
                return
            }
            // Not cancelable: declining ends with onDenied, while going to settings opens the
            // location switch screen.
            location.showPermissionDialog(activity, R.string.permission_location_switch_title.getAsString(),
                R.string.permission_location_switch_desc.getAsString(), R.string.not_open.getAsString(), {
                    callback?.onDenied(permission)
                }, R.string.go_open.getAsString(), {
                    location.openSettings(activity, permission, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
                        // On return the providers are read again, so a switch that is still off
                        // shows this dialog again and reports the grant once more each round.
                        location.handlePermissionGranted(activity, callback, permission)
                    }
                })
        }
    }
}
