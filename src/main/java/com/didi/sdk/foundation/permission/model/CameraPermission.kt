/*
 * Provides the camera permission as a lazily created shared instance and three scene descriptors
 * for H5 photo taking, face verification and code scanning, each asking only for the CAMERA
 * permission. The overrides are the AbsPermission hooks for the request flow. The first shows the
 * camera explanation, the second reports a grant and forwards it to the callback, and the third
 * reports a denial and then opens a two-button dialog.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionTypes
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        // Uses the camera title and content from PermissionTypes whatever the scene, so all three
        // descriptors get the same explanation.
        showRequestDesc(activity, PermissionTypes.cameraRequestTitle, PermissionTypes.cameraRequestContent)
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        // With a null callback only the report happens.
        PermissionReporter.getInstance().reportGranted(1, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        PermissionReporter.getInstance().reportDenied(1, permission)
        // The "not open" button ends the flow with onDenied. The "go open" button passes the
        // callback on to goToSettings, so onDenied is deferred rather than called here.
        showPermissionDialog(
            activity, PermissionTypes.cameraDeniedTitle, PermissionTypes.cameraDeniedContent,
            R.string.not_open.getAsString(), { callback?.onDenied(permission) },
            R.string.go_open.getAsString(), { goToSettings(activity, permission, callback) })
    }

    /**
     * Every call builds a new anonymous object, so descriptors from separate calls are never the
     * same instance.
     */
    override fun getOnH5TakePic(): Permission {

        // Differs from the scan-code descriptor only in getScene, since both are compulsive.
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getScene(): Int {
                return CameraPermission.SCENE_H5_TAKE_PIC
            }

            override fun getRequestCode(): Int {
                // All three scenes share request code 3, so only getScene tells their results
                // apart.
                return 3
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getCheckerClz(): Class<*>? {
                return CameraPermission::class.java
            }
        }
    }

    override fun getOnFaceVerify(): Permission {
        // Face verification is the only scene here whose isCompulsive returns false.
        return object : Permission {

            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getScene(): Int {
                return CameraPermission.SCENE_FACE_VERITY
            }

            override fun getRequestCode(): Int {
                return 3
            }

            override fun isCompulsive(): Boolean {
                return false
            }

            override fun getCheckerClz(): Class<*>? {
                return CameraPermission::class.java
            }
        }
    }

    override fun getOnScanCode(): Permission {
        return object : Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun getDesc(): String {
                return "相机"
            }

            override fun checkOnPageStarted(): Boolean {
                return false
            }

            override fun getScene(): Int {
                return CameraPermission.SCENE_SCAN_CODE
            }

            override fun getRequestCode(): Int {
                return 3
            }

            override fun isCompulsive(): Boolean {
                return true
            }

            override fun getCheckerClz(): Class<*>? {
                return CameraPermission::class.java
            }
        }
    }

    companion object {

        /**
         * The lazy initializer builds the object on the first get(). The public constructor still
         * allows other instances.
         */
        private val instance by lazy { CameraPermission() }

        @JvmStatic
        fun get(): CameraPermission = instance

        /**
         * These values are what each descriptor's getScene returns: 0 for H5, 1 for face
         * verification and 2 for scan code.
         */
        const val SCENE_H5_TAKE_PIC = 0

        const val SCENE_FACE_VERITY = 1

        const val SCENE_SCAN_CODE = 2
    }
}
