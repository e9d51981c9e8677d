/*
 * Singleton read side of the car status: isOnService rereads CarStatusManager on every access and
 * is true only when the state equals ONLINE, so any other value counts as off.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * Read side of the car status that [CarStatusManager] holds.
 */
class CarStatusApi private constructor() {

    /** True while the driver is online and takes orders. */
    val isOnService: Boolean
        get() = CarStatusManager.instance().state == OnlineStateBusinessServiceProvider.ONLINE

    companion object {
        private val instance = CarStatusApi()

        @JvmStatic
        fun getInstance(): CarStatusApi = instance
    }
}
