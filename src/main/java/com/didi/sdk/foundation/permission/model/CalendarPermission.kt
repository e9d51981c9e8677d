/*
 * Handles the calendar write permission through a single lazily created instance. It supplies a
 * default Permission for WRITE_CALENDAR, shows a title and description before a request, and
 * reacts to the result. A grant is reported and passed to the caller's callback. A denial is
 * reported, then a dialog lets the user either decline, which passes onDenied on, or open
 * settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    companion object {
        const val SCENE_DEFAULT = 0

        /**
         * Built on the first get() call; Kotlin's default lazy mode is synchronized, so concurrent
         * callers receive the same object.
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }

        @JvmStatic
        fun get(): CalendarPermission  = instance
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showRequestDesc(activity, PermissionConfig.calendarTitle, PermissionConfig.calendarDesc)
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        // The report happens even when callback is null, so outcomes are logged regardless of
        // caller.
        PermissionReporter.getInstance().reportGranted(5, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        PermissionReporter.getInstance().reportDenied(5, permission)
        // The denial is not forwarded at once: onDenied fires only from the first button, while
        // the second hands the callback to goToSettings instead.
        showPermissionDialog(activity, PermissionConfig.calendarTitle, PermissionConfig.calendarDesc, R.string.not_open.getAsString(), {
            notifyDenied(callback, permission)
        }, R.string.go_open.getAsString(), {
            goToSettings(activity, permission, callback)
        })
    }

    private fun notifyDenied(callback: RequestCallback?, permission: Permission) {
        callback?.onDenied(permission)
    }

    override fun getDefault(): Permission {
        // Each call builds a new object with fixed values: not compulsive, scene SCENE_DEFAULT,
        // and a checker class pointing back here.
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_CALENDAR)
            }

            override fun getDesc(): String {
                return R.string.hh_calendar_permission_name.getAsString()
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getRequestCode(): Int {
                return 7
            }

            override fun getScene(): Int {
                return SCENE_DEFAULT
            }

            override fun checkOnPageStarted(): Boolean {
                return true
            }

            override fun getCheckerClz(): Class<CalendarPermission> {
                return CalendarPermission::class.java
            }
        }
    }
}
