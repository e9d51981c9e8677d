// Stand-in for the business platform's permission manager, which this project cannot get; it holds
// the settings the app gives and tells their callback when the permission module reports a grant
// through onPermissionGranted.
package com.didi.sdk.business.api

import android.util.Log

class PermissionManager private constructor() {

    var config: PermissionConfig? = null
        private set

    fun setConfig(config: PermissionConfig) {
        this.config = config
        Log.i("PermissionManager", "config set, type ${config.type}")
    }

    fun onPermissionGranted() {
        config?.callback?.onGranted()
    }

    companion object {
        private val instance = PermissionManager()

        fun instance(): PermissionManager = instance
    }
}
