package com.didi.drn.trace

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

internal class DRNTraceImpl : ITrace {

    /**
     * Returns the default unless the toggle exists and is allowed. The stored param must then be
     * an Int, or reading it throws.
     */
    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var value = defaultExperimentValue
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            value = toggle.experiment.getParam(paramKey, defaultExperimentValue)
        }
        return value
    }

    /**
     * Same rule as the Int variant, for a String.
     */
    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        var value = defaultExperimentValue
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            value = toggle.experiment.getParam(paramKey, defaultExperimentValue)
        }
        return value
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        return Apollo.getToggle(key, defaultStatus).allow()
    }

    /**
     * An empty string means no group: the toggle is missing, not allowed, or has no experiment.
     */
    override fun hitGroup(toggleKey: String): String {
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle != null && toggle.allow() && toggle.experiment != null) {
            return toggle.experiment.groupName
        }
        return ""
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }
}
