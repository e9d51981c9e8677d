/*
 * Routes the outcome of a location switch-state check once location permission is granted. The
 * GPS-only case reports the grant, calls the caller's callback and notifies LocationPermission
 * directly. The other three cases hand off to LocationPermission.handlePermissionGranted with a
 * switch-state code.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionReporter

internal class LocationPermissionGrantedSwitchCallback(private val callback: PermissionServiceProvider.RequestCallback?,
                                                       private val location: LocationPermission,
                                                       private val activity: FragmentActivity) : LocationPermission.SwitchStateCheckCallback {

    override fun onGpsOnly(permission: PermissionServiceProvider.Permission) {
        PermissionReporter.getInstance().reportGranted(2, permission)
        // The callback is nullable, so a missing caller callback is skipped while
        // LocationPermission is still notified afterwards.
        callback?.onGranted(permission)
        LocationPermission.notifyGranted(location, permission)
    }

    // The last argument is the switch state: 0 network only, 1 switched off, 2 switched on
    override fun onNetworkOnly(permission: PermissionServiceProvider.Permission) {
        // Unlike onGpsOnly, no report or notify happens here; handlePermissionGranted receives the
        // activity and callback to handle those steps.
        LocationPermission.handlePermissionGranted(location, activity, callback, permission, 0)
    }


    override fun onSwitchOff(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handlePermissionGranted(location, activity, callback, permission, 1)
    }


    override fun onSwitchOn(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handlePermissionGranted(location, activity, callback, permission, 2)
    }
}
