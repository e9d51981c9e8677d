/*
 * Contract for foreground listening. Callers register listeners, and each listener then receives
 * the state as a plain int, either STATE_INACTIVE (0) or STATE_ACTIVE (1), whenever the app enters
 * or leaves the foreground.
 */
package com.didi.sdk.business.api

/**
 * The app-state service: tells its listeners when the app comes to the foreground or leaves it.
 */
interface AppStateServiceProvider {

    fun addForegroundStateChangeListener(listener: ForegroundStateChangeListener)

    interface ForegroundStateChangeListener {
        /** [state] is [STATE_ACTIVE] when the app came to the foreground, else [STATE_INACTIVE]. */
        fun onForegroundStateChanged(state: Int)
    }

    companion object {
        const val STATE_INACTIVE = 0
        const val STATE_ACTIVE = 1
    }
}
