/*
 * Listens for foreground state changes and, when the app becomes active, logs and schedules
 * RecoverOrderTask on BackgroundExecutor with a 1000 ms delay; any other state is only logged.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.tools.utils.BackgroundExecutor

/**
 * 应用回到前台时，延迟1秒检查服务中的订单或缓存中的播单并尝试恢复
 * */
class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    /**
     * Only STATE_ACTIVE triggers recovery, and every other state value falls to the inactive
     * branch.
     */
    override fun onForegroundStateChanged(state: Int) {
        if (state == AppStateServiceProvider.STATE_ACTIVE) {
            BusinessLogger.getInstance().info(TAG, "onAppStatChanged to ACTIVE")
            // Recovery runs one second later on the background executor, not inside this callback.
            BackgroundExecutor.postDelayed(RecoverOrderTask, 1000L)
        } else {
            BusinessLogger.getInstance().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }
}
