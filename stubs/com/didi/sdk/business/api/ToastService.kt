// Stand-in for the business platform's toast service, which this project cannot get; it holds the
// settings it was given at init.
package com.didi.sdk.business.api

import android.util.Log
import com.didi.sdk.business.api.toast.ToastConfig

class ToastService private constructor() {

    var param: ToastConfig.Param? = null
        private set

    fun init(param: ToastConfig.Param) {
        this.param = param
        Log.i("ToastService", "init, type ${param.type}")
    }

    companion object {
        private val instance = ToastService()

        @JvmStatic
        fun getInstance(): ToastService = instance
    }
}
