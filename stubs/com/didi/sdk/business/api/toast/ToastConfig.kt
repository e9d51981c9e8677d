// Stand-in for the business platform's toast settings, which this project cannot get; it holds what
// the app gives.
package com.didi.sdk.business.api.toast

import android.content.Context

class ToastConfig {

    class Param private constructor(val context: Context?, val type: Int) {

        class Builder {
            private var context: Context? = null
            private var type = 0

            fun context(context: Context) = apply { this.context = context }

            fun type(type: Int) = apply { this.type = type }

            fun build() = Param(context, type)
        }
    }
}
