// Stand-in for the business platform's config-service settings, which this project cannot get; it
// holds what the app gives.
package com.didi.sdk.business.api

import android.content.Context

class ConfigParam private constructor(val context: Context?, val baseUrl: String, val path: String) {

    class Builder {
        private var context: Context? = null
        private var baseUrl = ""
        private var path = ""

        fun context(context: Context) = apply { this.context = context }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun path(path: String) = apply { this.path = path }

        fun build() = ConfigParam(context, baseUrl, path)
    }
}
