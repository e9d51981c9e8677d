/*
 * Describes the WRITE_EXTERNAL_STORAGE permission for two scenes, QR-code scanning and H5 picture
 * taking, and handles what happens after it is asked for. Both the grant handler and the denial
 * handler report to the shared PermissionReporter and then notify the optional callback. On
 * denial, a dialog also offers the way to settings. One lazily built instance is shared through
 * get().
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

/**
 * 存储权限的助手类
 *
 */
class SdCardPermission : AbsPermission(),
    PermissionServiceProvider.SdCardPermission {

    // 二维码统一使用的是此权限
    override fun getOnScanQrCode(): PermissionServiceProvider.Permission = object : PermissionServiceProvider.Permission {
        // Each call returns a fresh one-element array holding the single permission to request.
        override fun getString(): Array<String> = (arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))

        override fun getDesc() = "\u5b58\u50a8"

        override fun getScene() = SCENE_SCAN_QR_CODE

        // Only the QR-code descriptor is compulsive. The H5 descriptor returns false, so the two
        // descriptors differ only here and in their scene.
        override fun isCompulsive() = true

        // Both descriptors share request code 5, so getScene is what separates them.
        override fun getRequestCode() = 5

        override fun getCheckerClz() = SdCardPermission::class.java

        override fun checkOnPageStarted() = false
    }

    // h5 拍照使用的是此权限
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission = object : PermissionServiceProvider.Permission {
        override fun getString(): Array<String> = (arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))

        override fun getDesc() = "\u5b58\u50a8"

        override fun getScene() = SCENE_SAVE_IMAGE

        override fun isCompulsive() = false

        override fun getRequestCode() = 5

        override fun getCheckerClz() = SdCardPermission::class.java

        override fun checkOnPageStarted() = false
    }

    /**
     * The same storage title and description are shown whichever descriptor is passed, because the
     * permission argument is not used.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showRequestDesc(activity, PermissionStrings.sdCardRequestTitle, PermissionStrings.sdCardRequestDesc)
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The shared reporter hears of the grant before the caller's callback runs.
        PermissionReporter.getInstance().reportGranted(4, permission)
        callback?.onGranted(permission)
    }

    /**
     * A null callback still gets the report and the dialog, since only the callback calls are
     * null-guarded.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionReporter.getInstance().reportDenied(4, permission)
        callback?.onDenied(permission)
        // The caller has already been told of the denial when this dialog appears. The positive
        // button passes the same callback on to goToSettings.
        showPermissionDialog(activity, PermissionStrings.sdCardDeniedTitle,
            PermissionStrings.sdCardDeniedDesc, R.string.not_open.getAsString(), positiveText = R.string.go_open.getAsString(),
            onPositiveClick = { goToSettings(activity, permission, callback) })
    }

    companion object {
        /**
         * These are the values getScene returns: 1 for QR scanning and 0 for H5 pictures.
         */
        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE = 1
        /**
         * The instance is built on the first call to get() and reused after that. Kotlin's lazy is
         * synchronized by default, so concurrent first calls share one instance.
         */
        private val instance by lazy { SdCardPermission() }

        @JvmStatic
        fun get(): SdCardPermission = instance
    }
}
