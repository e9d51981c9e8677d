/*
 * Call states, each with the integer it is reported to the server as.
 */
package com.didi.sdk.business.core.smartcall

/**
 * The states of a security call that are reported to the server.
 */
class CallStatus {
    enum class Status(val value: Int) {
        RECEIVED(1),
        NO_PERMISSION(2)
    }
}
