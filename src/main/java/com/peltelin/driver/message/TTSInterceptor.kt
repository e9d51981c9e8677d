/*
 * Decides whether message-center speech is blocked, where true means intercept. A device-level
 * check is applied first. Otherwise the result depends on the serving state, the emergency flag,
 * on-service status and a TTS allowance.
 */
package com.peltelin.driver.message

import com.didi.sdk.business.api.ApiProvider
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.tools.utils.device.ToolsHolder

class TTSInterceptor : MsgTTSInterceptorServiceProvider.IMsgCenterTTSInterceptor() {
    override fun isIntercepted(isEmergencyType: Boolean): Boolean {
        if (ToolsHolder.shouldIntercept(ApiProvider.getInstance().appContext)) {
            return true
        }
        // A serving, non-emergency message is always intercepted; other cases speak unless the car
        // is off service and TTS is not allowed.
        if (!ServingManager.getInstance().isRunning || isEmergencyType) {
            if (!CarStatusApi.getInstance()
                    .isOnService && !ToolsHolder.isTtsAllowed(ApiProvider.getInstance().appContext)
            ) {
                return true
            }
            return false
        }
        return true
    }
}
