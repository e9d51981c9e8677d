/*
 * Defines the broad-order callbacks and a fan-out dispatcher. The Dispatcher itself implements
 * Listener, so code fires an event by calling the matching method on it. Every added listener then
 * gets the same call, in the order the listeners were added.
 */
package com.didi.sdk.business.core.broadorder.model

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The events of the broad-order module.
 */
class BroadOrderEvent {

    interface Listener {
        fun onStriveResultUpdated(result: BroadOrderStriveResult)
        fun onStriveSuccess(result: BroadOrderStriveResult)
        fun onStriveResultConfirmed(result: BroadOrderStriveResult)
        fun onStriveResult(result: BroadOrderStriveResult)
        fun onOrderCancelled(result: BroadOrderResultCancelled)
        fun onOrderNotified(oid: String)
    }

    /** Hands each event to every listener added. */
    class Dispatcher : Listener {
        /**
         * Each dispatch walks a snapshot of this list, so a listener added during delivery is not
         * called for that event and no ConcurrentModificationException occurs. A listener added
         * twice is called twice.
         */
        private val listeners = CopyOnWriteArrayList<Listener>()

        fun addListener(listener: Listener) {
            listeners.add(listener)
        }

        override fun onStriveResultUpdated(result: BroadOrderStriveResult) = listeners.forEach { it.onStriveResultUpdated(result) }
        override fun onStriveSuccess(result: BroadOrderStriveResult) = listeners.forEach { it.onStriveSuccess(result) }
        override fun onStriveResultConfirmed(result: BroadOrderStriveResult) = listeners.forEach { it.onStriveResultConfirmed(result) }
        override fun onStriveResult(result: BroadOrderStriveResult) = listeners.forEach { it.onStriveResult(result) }
        override fun onOrderCancelled(result: BroadOrderResultCancelled) = listeners.forEach { it.onOrderCancelled(result) }
        override fun onOrderNotified(oid: String) = listeners.forEach { it.onOrderNotified(oid) }
    }
}
