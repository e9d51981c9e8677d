/*
 * Walks CalendarPermission through a runtime request for WRITE_CALENDAR on a Robolectric activity.
 * requestAndAnswer issues the request and expects a tips dialog while the system prompt is
 * pending. It then answers through onRequestPermissionsResult and expects the tips dialog to
 * close. A grant reaches the callback directly, and a request made later is granted at once. A
 * denial first shows a second dialog, and its negative button passes the denial on.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CalendarPermissionTest {

    /**
     * Each test gets a fresh activity; heard records the callback outcomes in order.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    private val callback = object : RequestCallback {
        override fun onGranted(permission: Permission) {
            heard += "granted"
        }

        override fun onDenied(permission: Permission) {
            heard += "denied"
        }
    }

    private fun requestAndAnswer(granted: Boolean): AlertDialog {
        CalendarPermission.get().request(activity, CalendarPermission.get().getDefault(), callback)
        val tips = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(tips.isShowing)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_CALENDAR), asked.requestedPermissions.toList())
        // On a grant the shadow app is granted as well, so later permission checks agree with the
        // result passed in.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        // The looper runs so that posted dialog work finishes before the tips dialog is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tips.isShowing)
        return tips
    }

    @Test
    fun grantedRequestTellsTheCallback() {
        requestAndAnswer(granted = true)
        assertEquals(listOf("granted"), heard)
        // The result is logged under the Omega tag as a permission_result event carrying type=5.
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith("permission_result") && "type=5" in it.msg })
        // With the permission already held, a second request calls onGranted synchronously, before
        // anything is idled.
        CalendarPermission.get().request(activity, CalendarPermission.get().getDefault(), callback)
        assertEquals(listOf("granted", "granted"), heard)
    }

    @Test
    fun deniedRequestOffersSettingsOrTellsTheCallback() {
        val tips = requestAndAnswer(granted = false)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The latest dialog is a new one rather than the tips dialog, and the callback has not
        // been told anything yet.
        assertTrue(dialog !== tips && dialog.isShowing)
        assertTrue(heard.isEmpty())
        // The negative button on this dialog is what reports the denial.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("denied"), heard)
    }
}
