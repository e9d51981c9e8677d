/*
 * Reports a security call as received and tracks, through one shared flag, whether a call is being
 * handled; the flag is cleared when the upload answers or fails.
 */
package com.didi.sdk.business.core.smartcall.api

import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.smartcall.SmartCallingBiz

/**
 * Handles one security call at a time: the call is reported as received, and the manager is free
 * again once the server has answered.
 */
class SmartCallManager private constructor() {

    /**
     * Volatile, so a value written on one thread, such as in a network callback, is seen by the
     * others.
     */
    @Volatile
    private var busy = false

    fun isBusy(): Boolean = busy

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    /**
     * Never sets the flag itself; whoever marks the manager busy relies on either callback
     * clearing it.
     */
    fun handle(entity: SecurityCallEntity) {
        SmartCallingBiz.uploadCallStatus(
            entity.phoneId, entity.phoneType, CallStatus.Status.RECEIVED.value, entity.oid,
            object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                    setBusy(false)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    setBusy(false)
                }
            })
    }

    companion object {
        private val instance = SmartCallManager()

        @JvmStatic
        fun getInstance(): SmartCallManager = instance
    }
}
