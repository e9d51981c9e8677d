package com.didi.drn.core

/**
 * The bundle management module's config, handed to the bundle manager through
 * [com.didi.drn.bundle.manager.BundleSDKParamsImpl].
 */
class BundleManagementModuleConfig(
    val accessKeyId: Int,
    val appVersion: String,
    val cityId: Int,
    val interfaceVersion: String,
    val extraParams: MutableMap<String, Any?> = mutableMapOf(),
)
