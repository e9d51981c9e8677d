/*
 * Singleton holder of the car state, starting at OFFLINE; the field is volatile, so a setState
 * made on one thread is seen by readers on other threads.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * Holds the car's current status.
 */
class CarStatusManager private constructor() {

    @Volatile
    var state: Int = OnlineStateBusinessServiceProvider.OFFLINE
        private set

    fun setState(state: Int) {
        this.state = state
    }

    companion object {
        private val instance = CarStatusManager()

        @JvmStatic
        fun instance(): CarStatusManager = instance
    }
}
