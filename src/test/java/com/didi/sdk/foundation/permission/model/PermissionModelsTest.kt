/*
 * Runs the camera, phone info and SD card permission models through the same denied-then-settings
 * path on one activity. Each request is denied, and the dialog's positive button opens the app
 * details settings for a result. The permission is then granted in the shadow app and the result
 * returned. The camera model reports only the final grant, while the other two report the denial
 * first and then the grant.
 */
package com.didi.sdk.foundation.permission.model

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionModelsTest {

    @Test
    fun deniedModelsOpenTheSettingsAndHearTheGrantOnReturn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val models = listOf(
            Triple(CameraPermission.get(), CameraPermission.get().getOnScanCode(), listOf("granted")),
            Triple(PhoneInfoPermission.get(), PhoneInfoPermission.get().getOnH5Take(), listOf("denied", "granted")),
            Triple(SdCardPermission.get(), SdCardPermission.get().getOnScanQrCode(), listOf("denied", "granted")))
        // All three models share one activity, so the last requested permission and the started
        // activity are read afresh in each round.
        for ((model, permission, expected) in models) {
            val heard = mutableListOf<String>()
            model.request(activity, permission, object : RequestCallback {
                override fun onGranted(permission: Permission) {
                    heard += "granted"
                }

                override fun onDenied(permission: Permission) {
                    heard += "denied"
                }
            })
            val asked = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            // The latest dialog is the one shown after the denial, and its positive button leads
            // to settings.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val settings = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)

            // Every permission string of the model is granted before the return, spread from its
            // array.
            shadowOf(activity.application).grantPermissions(*permission.string)
            // The result code is RESULT_CANCELED, so the grant is heard from the permission state
            // and not from the code.
            shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
            assertEquals(expected, heard)
        }
    }
}
