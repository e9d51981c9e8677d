/*
 * Holds the host params and the bundle root path that the bundle manager reads globally. init must
 * run before either lateinit field or commonParams.create() is used, or Kotlin throws. DriverApp
 * calls init only when bundle manager init is allowed.
 */
package com.draberio.bundle.manager

import android.os.Build

/**
 * The bundle manager's settings: the host's params and the root directory of the bundle files.
 */
object BundleConfig {

    lateinit var sdkParams: IBundleSDKParams

    lateinit var pathHolder: PathHolder

    val commonParams = CommonParamsCreator()

    fun init(params: IBundleSDKParams, rootPath: String) {
        sdkParams = params
        pathHolder = PathHolder(rootPath)
    }

    class PathHolder(private val rootPath: String) {
        fun getRootPath(): String = rootPath
    }

    /**
     * Builds the params every bundle request carries from the host's current params.
     */
    class CommonParamsCreator {
        fun create(): CommonParams {
            // Reads sdkParams on each call, so results follow the current host params. Missing or
            // null "deviceId" and "channel" extras, or a null OS release, become empty text.
            val params = sdkParams
            return CommonParams(
                appId = params.getAccessKeyId(),
                appVersion = params.getAppVersion(),
                deviceId = params.getExtraParams()["deviceId"]?.toString() ?: "",
                osVersion = Build.VERSION.RELEASE ?: "",
                sdkVersion = params.getRNVersion(),
                channel = params.getExtraParams()["channel"]?.toString() ?: "",
            )
        }
    }

    class CommonParams(
        val appId: Int,
        val appVersion: String,
        val deviceId: String,
        val osVersion: String,
        val sdkVersion: String,
        val channel: String,
    )
}
