/*
 * Online and offline codes for the car state; getOnlineState reads CarStatusManager's current
 * value.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * The car states of the online business.
 */
object OnlineStateBusinessServiceProvider {

    const val OFFLINE = 0
    const val ONLINE = 1

    @JvmStatic
    fun getOnlineState(): Int = CarStatusManager.instance().state
}
