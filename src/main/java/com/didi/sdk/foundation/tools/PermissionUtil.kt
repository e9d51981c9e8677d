/*
 * Checks only CALL_PHONE, against the application context, so no activity is needed; both a
 * refusal and a permission never asked for return false.
 */
package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ApplicationHolder

/**
 * Whether the app holds the phone-call permission.
 */
object PermissionUtil {

    @JvmStatic
    fun hasPermission(): Boolean = ContextCompat.checkSelfPermission(
        ApplicationHolder.getInstance().appContext, Manifest.permission.CALL_PHONE
    ) == PackageManager.PERMISSION_GRANTED
}
