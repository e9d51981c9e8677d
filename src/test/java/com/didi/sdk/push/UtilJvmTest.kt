/*
 * Checks that upConnectFail, given a map, logs one socket_conn_callback event under the Omega tag
 * and writes the name of the detected local IP stack into that same map.
 */
package com.didi.sdk.push

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UtilJvmTest {

    @Test
    fun connectFailIsTrackedWithTheLocalIpStack() {
        val map = mutableMapOf<String?, Any?>("errno" to -1)
        upConnectFail(map)

        // The event may arrive off the test thread, so the test polls every 20 ms for up to five
        // seconds; on timeout it falls through and the assertions fail.
        val deadline = System.currentTimeMillis() + 5000
        while (tracked().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // The detected value indexes this list, so a result of 2 means the map must hold IPv6
        // under ip_stack.
        val stacks = listOf("None", "IPv4", "IPv6", "Dual")
        assertEquals(stacks[PushClient.getClient().localIPStackDetect()], map["ip_stack"])
        assertEquals(1, tracked().size)
    }

    private fun tracked() =
        ShadowLog.getLogsForTag("Omega").filter { it.msg.startsWith("socket_conn_callback") }
}
