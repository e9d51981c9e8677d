/*
 * Checks two tracker helpers. BoundedQueue drops its oldest item when it is full and hands each
 * dropped item to a callback. GatewayConfig takes its app key, secret, URL and headers from the
 * contexts passed to its two init overloads.
 */
package com.didichuxing.tracklib.common

import com.didichuxing.tracklib.IEnvContext
import com.didichuxing.tracklib.ITrackerContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackerCommonTest {

    @Test
    fun boundedQueueKeepsTheNewestAndReportsEachDropped() {
        val evicted = mutableListOf<String>()
        // With capacity 2, adding c evicts a and adding d evicts b, which leaves c and d.
        val queue = BoundedQueue<String>(2) { evicted.add(it) }
        listOf("a", "b", "c", "d").forEach { queue.add(it) }
        assertEquals(listOf("a", "b"), evicted)
        assertEquals(listOf("c", "d"), queue.drainAll())
        // drainAll empties the queue as well as returning its items.
        assertEquals(0, queue.size())
    }

    @Test
    fun gatewayConfigTakesCredentialsUrlAndHeadersFromItsContexts() {
        GatewayConfig.init(object : ITrackerContext {
            override fun getAppKey() = "key"
            override fun getAppSecret() = "secret"
        })
        val headers = mutableMapOf("h" to "v")
        GatewayConfig.init(object : IEnvContext {
            override fun getUrlKop() = "http://localhost:8080/kop_osim/gateway?"
            override fun getKopHeaders() = headers
        })
        // Changing the map after init must not show through, so GatewayConfig must keep its own
        // copy of the headers.
        headers["h"] = "changed"
        assertEquals("key", GatewayConfig.getAppKey())
        assertEquals("secret", GatewayConfig.getAppSecret())
        // getUrlSafety returns the URL from getUrlKop unchanged.
        assertEquals("http://localhost:8080/kop_osim/gateway?", GatewayConfig.getUrlSafety())
        assertEquals(mapOf("h" to "v"), GatewayConfig.getKopHeaders())
    }
}
