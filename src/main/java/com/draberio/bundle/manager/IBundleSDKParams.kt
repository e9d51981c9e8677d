/*
 * Host values the bundle manager builds requests from. CommonParamsCreator reads the key id, the
 * versions, and the "deviceId" and "channel" extras.
 */
package com.draberio.bundle.manager

/**
 * The params the host app hands the bundle manager.
 */
interface IBundleSDKParams {
    fun getAccessKeyId(): Int

    fun getAppVersion(): String

    fun getCityId(): Int

    fun getExtraParams(): MutableMap<String, Any?>

    fun getInterfaceVersion(): String

    fun getRNVersion(): String

    fun getToken(): String
}
