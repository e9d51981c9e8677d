/*
 * Holds the camera permission's four texts as getters; each read calls getAsString on its resource
 * id, so nothing is cached and every positive id is looked up through the application context.
 */
package com.didi.sdk.foundation.permission

/**
 * Titles and contents of the camera permission's request tips and denied dialog.
 */
object PermissionTypes {
    val cameraRequestTitle: String
        get() = R.string.permission_camera_request_title.getAsString()

    val cameraRequestContent: String
        get() = R.string.permission_camera_request_content.getAsString()

    val cameraDeniedTitle: String
        get() = R.string.permission_camera_denied_title.getAsString()

    val cameraDeniedContent: String
        get() = R.string.permission_camera_denied_content.getAsString()
}
