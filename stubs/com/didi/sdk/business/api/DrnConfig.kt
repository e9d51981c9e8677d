// Stand-in for the business platform's DRN container settings, which this project cannot get; it
// holds the application and the network settings the app gives.
package com.didi.sdk.business.api

import android.app.Application
import com.didi.sdk.foundation.net.NetRequestManager

class DrnConfig private constructor(val application: Application, val netConfig: NetConfig?) {

    class Builder {
        private var netConfig: NetConfig? = null

        fun netConfig(netConfig: NetConfig) = apply { this.netConfig = netConfig }

        fun build(application: Application) = DrnConfig(application, netConfig)
    }

    class NetConfig private constructor(
        val requestService: NetRequestManager?,
        val bizParams: () -> Map<String, Any?>,
        val headerParams: () -> Map<String, Any?>
    ) {

        class Builder {
            private var requestService: NetRequestManager? = null
            private var bizParams: () -> Map<String, Any?> = { emptyMap() }
            private var headerParams: () -> Map<String, Any?> = { emptyMap() }

            fun requestService(requestService: NetRequestManager) = apply { this.requestService = requestService }

            fun bizParams(bizParams: () -> Map<String, Any?>) = apply { this.bizParams = bizParams }

            fun headerParams(headerParams: () -> Map<String, Any?>) = apply { this.headerParams = headerParams }

            fun build() = NetConfig(requestService, bizParams, headerParams)
        }
    }
}
