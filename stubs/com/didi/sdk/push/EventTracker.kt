package com.didi.sdk.push

import android.util.Log

/**
 * Stand-in for the push SDK's event tracker, which this project cannot get; it logs each event
 * with its attributes.
 */
class EventTracker private constructor() {

    fun trackEvent(eventId: String, attrs: Map<String?, Any?>) {
        Log.i(TAG, "$eventId $attrs")
    }

    companion object {
        private const val TAG = "PushEventTracker"
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
