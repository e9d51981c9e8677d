package com.didi.sdk.push

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

/**
 * Stand-in for the push SDK's connection client, which this project cannot get; it keeps no
 * connection and only finds the local IP stack from the machine's network interfaces.
 */
class PushClient private constructor() {

    /**
     * 0: no address, 1: IPv4 only, 2: IPv6 only, 3: both; loopback and link-local addresses
     * aside.
     */
    fun localIPStackDetect(): Int {
        val addresses = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp }
            .flatMap { it.inetAddresses.toList() }
            .filter { !it.isLoopbackAddress && !it.isLinkLocalAddress }
        val v4 = if (addresses.any { it is Inet4Address }) 1 else 0
        val v6 = if (addresses.any { it is Inet6Address }) 2 else 0
        return v4 or v6
    }

    companion object {
        private val client = PushClient()

        fun getClient(): PushClient = client
    }
}
