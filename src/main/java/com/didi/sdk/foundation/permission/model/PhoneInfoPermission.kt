/*
 * Describes the phone-state permission for the H5 scene and how the app reacts to its result,
 * building on AbsPermission. A single shared instance is created lazily and returned by get().
 * getOnH5Take builds the permission descriptor. On grant, the result is reported, the request
 * dialog is hidden and the callback is told. On denial, the result is reported, the callback is
 * told, and a dialog offers to open settings.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class PhoneInfoPermission : AbsPermission(),
    PermissionServiceProvider.PhoneInfoPermission {

    companion object {
        const val H5_TAKE = 0
        /**
         * Kotlin's default lazy is synchronized, so the first get() call from any thread creates
         * the one shared instance.
         */
        private val instance by lazy { PhoneInfoPermission() }

        @JvmStatic
        fun get() = instance
    }

    override fun getOnH5Take(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            /**
             * READ_PHONE_STATE is the only Android permission this descriptor asks for.
             */
            override fun getString() = arrayOf(android.Manifest.permission.READ_PHONE_STATE)
            override fun getDesc() = "读取设备信息"
            override fun getScene() = H5_TAKE
            override fun isCompulsive() = false
            override fun checkOnPageStarted() = false
            override fun getRequestCode() = 6
            /**
             * Links the descriptor back to this class as its checker.
             */
            override fun getCheckerClz(): Class<PhoneInfoPermission> = PhoneInfoPermission::class.java
        }
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportGranted(3, permission)
        hideRequestDialog(activity)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportDenied(3, permission)
        // The callback hears of the denial before the settings dialog appears, so the caller is
        // told even if the user then goes to settings.
        callback?.onDenied(permission)
        val title: String
        val desc: String
        // Both branches pick the same strings, so every scene gets the same title and text.
        if (permission.scene == H5_TAKE) {
            title = R.string.driver_sdk_permission_description_background_denied_state_phone_title.getAsString()
            desc = R.string.driver_sdk_permission_description_background_denied_state_phone_default.getAsString()
        } else {
            title = R.string.driver_sdk_permission_description_background_denied_state_phone_title.getAsString()
            desc = R.string.driver_sdk_permission_description_background_denied_state_phone_default.getAsString()
        }
        showPermissionDialog(
            activity,
            title,
            desc,
            R.string.not_open.getAsString(),
            null,
            R.string.go_open.getAsString(),
            {
                // The positive button passes the original callback on to goToSettings.
                goToSettings(activity, permission, callback)
            }
        )
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        val title: String
        val desc: String
        // The only branch is else, so every scene shows the same explanation.
        when (permission.scene) {
            else -> {
                title = "设备权限使用说明"
                desc = "用于检测您的设备是否被盗，保障人车一致和账号安全"
            }
        }
        showRequestDesc(
            activity,
            title,
            desc
        )
    }
}
