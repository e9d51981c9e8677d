package com.didi.sdk.push

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Stand-in for the push SDK's event tracker, which this project cannot get; it hands each event to
 * the analytics SDK stand-in, which logs it.
 */
class EventTracker private constructor() {

    fun trackEvent(eventId: String, attrs: Map<String?, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    companion object {
        private val instance = EventTracker()

        fun getInstance(): EventTracker = instance
    }
}
