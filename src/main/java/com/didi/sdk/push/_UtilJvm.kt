package com.didi.sdk.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Reports a failed socket connection together with the detected local IP stack.
fun upConnectFail(map: MutableMap<String?, Any?>) {
    // The caller's map is changed inside the coroutine, so it may be modified after this function
    // returns.
    GlobalScope.launch(Dispatchers.IO) {
        val stack = PushClient.getClient().localIPStackDetect()
        // Any stack code other than 0, 2 or 3 is reported as IPv4.
        map["ip_stack"] = when (stack) {
            0 -> "None"
            2 -> "IPv6"
            3 -> "Dual"
            else -> "IPv4"
        }
        EventTracker.getInstance().trackEvent("socket_conn_callback", map)
    }
}
