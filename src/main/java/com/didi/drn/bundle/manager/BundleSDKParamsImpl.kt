/*
 * Supplies the bundle SDK's request parameters. Five getters read their values from the given
 * module config on every call, while the RN version and token are fixed literals.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.core.BundleManagementModuleConfig
import com.draberio.bundle.manager.IBundleSDKParams

class BundleSDKParamsImpl(val config: BundleManagementModuleConfig) : IBundleSDKParams {
    override fun getAccessKeyId(): Int {
        return config.accessKeyId
    }

    override fun getAppVersion(): String {
        return config.appVersion
    }

    override fun getCityId(): Int {
        return config.cityId
    }

    override fun getExtraParams(): MutableMap<String, Any?> {
        return config.extraParams
    }

    override fun getInterfaceVersion(): String {
        return config.interfaceVersion
    }

    /**
     * This and the token are hard-coded, so changing the config does not affect either value.
     */
    override fun getRNVersion(): String {
        return "0.7403.303"
    }

    override fun getToken(): String {
        return "1.0.0"
    }
}
