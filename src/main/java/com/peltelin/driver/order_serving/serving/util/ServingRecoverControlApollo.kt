/*
 * Exposes a serving-recover switch and duration kept in key-value storage. Both properties are
 * read once when the object initializes, before the init block registers the toggle listener. The
 * listener writes only to storage, so a changed toggle shows up in these getters only at a later
 * initialization.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.KVStorageFactory
import com.didi.sdk.business.api.ToggleFactory
import com.didichuxing.apollo.sdk.ApolloExperiment

object ServingRecoverControlApollo {

    private const val SWITCH_KEY = "SERVING_RECOVER_SWITCH"
    private const val DURATION_KEY = "SERVING_RECOVER_DURATION"

    private val servingRecoverStorage = KVStorageFactory
        .getInstance()
        .getStorage("serving_recover_switch")

    // Values persisted by the previous toggle callback; read once at startup
    private val recoverSwitch = servingRecoverStorage.getBoolean(SWITCH_KEY, false)

    private val recoverDuration = servingRecoverStorage.getInt(DURATION_KEY, 10)

    init {
        ToggleFactory.getInstance().addListener("hhdriver_serving_recover_order_report_switch") {
            applyApolloConfig(it)
        }
    }

    /**
     * A null or disabled experiment clears only the switch; the stored duration keeps its last
     * value.
     */
    private fun applyApolloConfig(experiment: ApolloExperiment?) {
        if (experiment?.isEnabled == true) {
            servingRecoverStorage.put(SWITCH_KEY, true)
            // With no "duration" param this stores 10, the same default used when reading.
            servingRecoverStorage.put(DURATION_KEY, experiment.params.getInt("duration", 10))
        } else {
            servingRecoverStorage.put(SWITCH_KEY, false)
        }
    }

    fun getServingRecoverControl(): Boolean {
        return recoverSwitch
    }

    fun getServingRecoverDuration(): Int {
        return recoverDuration
    }
}
