// Stand-in for the business platform's permission settings, which this project cannot get; it holds
// what the app gives.
package com.didi.sdk.business.api

import android.content.Context

class PermissionConfig private constructor(val context: Context?, val type: Int, val callback: Callback?) {

    interface Callback {
        fun onGranted()
    }

    class Builder {
        private var context: Context? = null
        private var type = 0
        private var callback: Callback? = null

        fun setContext(context: Context) = apply { this.context = context }

        fun setType(type: Int) = apply { this.type = type }

        fun setCallback(callback: Callback) = apply { this.callback = callback }

        fun build() = PermissionConfig(context, type, callback)
    }
}
