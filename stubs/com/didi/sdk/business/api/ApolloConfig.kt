// Stand-in for the business platform's toggle settings, which this project cannot get; it holds
// what the app gives for the toggle store's requests.
package com.didi.sdk.business.api

import android.app.Application

class ApolloConfig private constructor(
    val application: Application?,
    val baseUrl: String,
    val namespace: String,
    val extraParams: () -> Map<String, Any?>
) {

    class Builder {
        private var application: Application? = null
        private var baseUrl = ""
        private var namespace = ""
        private var extraParams: () -> Map<String, Any?> = { emptyMap() }

        fun setApplication(application: Application) = apply { this.application = application }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun namespace(namespace: String) = apply { this.namespace = namespace }

        fun extraParams(extraParams: () -> Map<String, Any?>) = apply { this.extraParams = extraParams }

        fun build() = ApolloConfig(application, baseUrl, namespace, extraParams)
    }
}
