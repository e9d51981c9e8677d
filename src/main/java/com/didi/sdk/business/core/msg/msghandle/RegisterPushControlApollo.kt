/*
 * Mirrors a remote toggle into a stored boolean push-registration switch. Callers get the value
 * read from storage when the object initializes, before the init listener is registered, so
 * listener writes only affect a later initialization.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.KVStorageFactory
import com.didi.sdk.business.api.ToggleFactory
import com.didichuxing.apollo.sdk.ApolloExperiment

object RegisterPushControlApollo {

    private const val registerPushParamKey = "REGISTER_PUSH_PARAM"
    private val registerPushStorage =
        KVStorageFactory.getInstance().getStorage("register_push_switch")
    // Read once at startup; later toggle changes only take effect on the next launch
    private val registerPushParam: Boolean =
        registerPushStorage.getBoolean(registerPushParamKey, false)

    init {
        ToggleFactory.getInstance().addListener("hhdriver_register_push_switch") { experiment ->
            onRegisterPushChanged(experiment)
        }
    }

    private fun onRegisterPushChanged(experiment: ApolloExperiment?) {
        // A null experiment counts as disabled, so storage gets false.
        if (experiment != null && experiment.isEnabled) {
            registerPushStorage.putBoolean(registerPushParamKey, true)
        }else{
            registerPushStorage.putBoolean(registerPushParamKey, false)
        }
    }

    /**
     * Returns the cached value, which is false if nothing was ever stored.
     */
    fun getRegisterPushParamControl(): Boolean {
        return registerPushParam
    }
}
