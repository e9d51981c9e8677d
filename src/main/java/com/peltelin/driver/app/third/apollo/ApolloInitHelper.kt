/*
 * Configures the shared feature-toggle client once at app start and fetches toggles again on every
 * login state change. The config carries a lambda that gathers device, business and driver details
 * from singletons. Because those values are read when the lambda runs, they reflect whatever state
 * the singletons hold at that moment.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.DriverInfoManager
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.ToggleFactory

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    private const val NAMESPACE = "gulf_driver"
    private const val BASE_URL = "https://config.example/"

    @JvmStatic
    fun init(app: Application) {
        // Registering here is what routes each login or logout into onLoginStateChanged.
        DriverInfoManager.getInstance().addLoginStateChangedListener(this)
        ToggleFactory.getInstance().setConfig(
            ApolloConfig.Builder()
                .setApplication(app)
                .baseUrl(BASE_URL)
                .namespace(NAMESPACE)
                .extraParams {
                    // A null car level or registered city is sent as an empty string, while the
                    // other values are passed through unchanged.
                    mutableMapOf<String, Any?>().apply {
                        this["model"] = DeviceInfo.getInstance().getModel()
                        this["car_level"] = DriverInfoManager.getInstance().carLevel ?: ""
                        this["registered_city"] = DriverInfoManager.getInstance().registeredCity ?: ""
                        this["app_id"] = BusinessConfig.getInstance().appId
                        this["company_id"] = BusinessConfig.getInstance().companyId
                        this["package_name"] = BusinessConfig.getInstance().packageName
                        this["pid"] = DriverInfoManager.getInstance().pid
                    }
                }.build()
        )
    }

    /**
     * isLogin is ignored, so logging in and logging out both trigger the same refresh.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        ToggleFactory.getInstance().refresh()
    }
}
