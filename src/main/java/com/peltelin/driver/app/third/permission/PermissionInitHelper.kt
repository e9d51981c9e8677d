/*
 * Gives PermissionManager the application context and a grant callback. When permissions are
 * granted, the callback copies the current online state into CarStatusManager.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * 权限
 */
object PermissionInitHelper {

    @JvmStatic
    fun init(app: Application) {

        PermissionManager.instance().setConfig(
            PermissionConfig.Builder()
                .setContext(app)  //设置上下文
                .setType(2)
                .setCallback(object : PermissionConfig.Callback {
                    override fun onGranted() {
                        // The online state is read when the grant happens, not at init, so car
                        // status reflects the state at that moment.
                        CarStatusManager.instance().setState(
                            OnlineStateBusinessServiceProvider.getOnlineState()
                        )
                    }
                })
                .build()
        )
    }

}
