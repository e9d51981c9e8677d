/*
 * Singleton through which other modules reach the single broad-order event dispatcher; every
 * getEventDispatcher call returns the same instance, so listeners added anywhere hear all events.
 */
package com.didi.sdk.business.core.broadorder.api

import com.didi.sdk.business.core.broadorder.model.BroadOrderEvent

/**
 * The broad-order module's entry for other modules.
 */
class BroadOrderApi private constructor() {

    private val eventDispatcher = BroadOrderEvent.Dispatcher()

    fun getEventDispatcher(): BroadOrderEvent.Dispatcher = eventDispatcher

    companion object {
        private val instance = BroadOrderApi()

        @JvmStatic
        fun getInstance(): BroadOrderApi = instance
    }
}
