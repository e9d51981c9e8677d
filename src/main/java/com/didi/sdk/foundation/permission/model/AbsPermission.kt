/*
 * Drives each permission request for its subclasses. request checks the grant, shows the
 * subclass's description dialog and launches the system request; when the answer arrives it hides
 * that dialog and re-checks the grant to pick handlePermissionGranted or handlePermissionDenied.
 * System requests and trips to settings both go through launch, a one-shot registration on the
 * activity's result registry that unregisters itself on the first result. requestDialog is the
 * only state kept between calls.
 */
package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/**
 * The request flow of every permission model: the request description shown while the system asks,
 * the system request and its result, the denied dialog and the app's settings.
 */
abstract class AbsPermission {

    /**
     * The one open request-description dialog; showRequestDesc replaces it and hideRequestDialog
     * dismisses and clears it.
     */
    private var requestDialog: Dialog? = null

    abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    fun request(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // When everything is already granted it is handled at once, with no description dialog and
        // no system request.
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
            return
        }
        performShowPermissionRequestDesc(activity, permission)
        launch(activity, permission, ActivityResultContracts.RequestMultiplePermissions(), permission.string) {
            hideRequestDialog(activity)
            // The result map is ignored and every permission is checked again, so if two are asked
            // and one is refused, the request counts as denied.
            if (isGranted(activity, permission)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
    }

    /**
     * True only when every listed permission is granted; an empty list gives true, because all()
     * over nothing is true.
     */
    fun isGranted(context: Context, permission: Permission): Boolean =
        permission.string.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun showRequestDesc(activity: FragmentActivity, title: String, desc: String) {
        // Dismisses any earlier dialog first, so a second call does not leave an untracked dialog
        // on screen.
        hideRequestDialog(activity)
        requestDialog = AlertDialog.Builder(activity).setTitle(title).setMessage(desc).setCancelable(false).show()
    }

    fun hideRequestDialog(activity: FragmentActivity) {
        requestDialog?.dismiss()
        requestDialog = null
    }

    fun showPermissionDialog(
        activity: FragmentActivity,
        title: String,
        desc: String,
        negativeText: String,
        onNegativeClick: (() -> Unit)? = null,
        positiveText: String,
        onPositiveClick: (() -> Unit)?
    ) {
        // Not cancelable, so back presses and outside taps do nothing and one of the two buttons
        // must be chosen; this dialog is not tracked in requestDialog.
        AlertDialog.Builder(activity).setTitle(title).setMessage(desc).setCancelable(false)
            .setNegativeButton(negativeText) { _, _ -> onNegativeClick?.invoke() }
            .setPositiveButton(positiveText) { _, _ -> onPositiveClick?.invoke() }
            .show()
    }

    /**
     * Opens the app's settings; on return the callback hears whether the permission is now granted.
     */
    fun goToSettings(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        openSettings(activity, permission, intent) {
            if (isGranted(activity, permission)) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                // A refusal after settings goes straight to onDenied rather than
                // handlePermissionDenied, so the denied dialog is not shown again.
                callback?.onDenied(permission)
            }
        }
    }

    protected fun openSettings(activity: FragmentActivity, permission: Permission, intent: Intent, onReturn: () -> Unit) {
        // The result code and data are ignored; onReturn runs whenever the settings screen comes
        // back.
        launch(activity, permission, ActivityResultContracts.StartActivityForResult(), intent) { onReturn() }
    }

    private fun <I, O> launch(
        activity: FragmentActivity,
        permission: Permission,
        contract: ActivityResultContract<I, O>,
        input: I,
        onResult: (O) -> Unit
    ) {
        var launcher: ActivityResultLauncher<I>? = null
        // The key joins the concrete class name and the request code, so each model and permission
        // gets its own entry; launcher is declared first so the callback can unregister it.
        launcher = activity.activityResultRegistry.register("${javaClass.name}#${permission.requestCode}", contract) {
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }
}
