package com.facebook.drn.api

/**
 * Stand-in for the DRN engine's trace interface, which this project cannot get; it declares what
 * the engine asks the app for: toggle and experiment values, and trace events.
 */
interface ITrace {
    fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int

    fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String

    fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean

    fun hitGroup(toggleKey: String): String

    fun trace(eventId: String, attrs: Map<String, Any?>)
}
