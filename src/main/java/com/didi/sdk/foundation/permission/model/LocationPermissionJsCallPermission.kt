/*
 * Describes the location permission asked for through the JS bridge: only fine location, checked
 * by LocationPermission.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * js桥调用定位权限的申请
 */
internal class LocationPermissionJsCallPermission : PermissionServiceProvider.Permission {
    override fun getDesc(): String = "定位"

    override fun getString(): Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun getScene(): Int = 4

    /**
     * LocationPermission performs the check for this permission.
     */
    override fun getCheckerClz(): Class<LocationPermission> = LocationPermission::class.java

    override fun getRequestCode(): Int = 1

    /**
     * Not compulsive, and not checked when a page starts.
     */
    override fun isCompulsive(): Boolean = false

    override fun checkOnPageStarted() = false
}
