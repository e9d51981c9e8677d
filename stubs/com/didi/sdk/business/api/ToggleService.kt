// Stand-in for the business platform's toggle service, which this project cannot get. It answers
// from the toggle SDK's store (com.didichuxing.apollo.sdk.Apollo); refresh() asks the config
// server at the configured base URL (through ServerConfig.resolve) for the toggle list, sending the
// namespace and the extra params built at that moment, and hands the answer to the store.
package com.didi.sdk.business.api

import android.util.Log
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.ApolloExperiment
import com.didichuxing.apollo.sdk.Experiment
import com.didichuxing.apollo.sdk.IToggle
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class ToggleService private constructor() {

    /** A toggle as the business code reads it. */
    class Toggle(private val toggle: IToggle) : IToggle by toggle {
        val isAllowed: Boolean get() = toggle.allow()

        fun experiment(): Experiment? = toggle.experiment
    }

    private var config: ApolloConfig? = null
    private val executor = Executors.newSingleThreadExecutor()

    fun setConfig(config: ApolloConfig) {
        this.config = config
        refresh()
    }

    fun refresh() {
        val config = config ?: return
        val params = linkedMapOf<String, Any?>("namespace" to config.namespace) + config.extraParams()
        val query = params.entries.joinToString("&") {
            it.key + "=" + URLEncoder.encode(it.value?.toString() ?: "", "UTF-8")
        }
        val url = ServerConfig.resolve(config.baseUrl) + "?" + query
        Log.i(TAG, "refresh $url")
        executor.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                connection.disconnect()
                Apollo.setToggles(body)
            } catch (e: Exception) {
                Log.w(TAG, "refresh failed: $e")
            }
        }
    }

    fun toggle(name: String): Toggle = Toggle(Apollo.getToggle(name))

    /** The listener hears of the toggle's later updates. */
    fun toggle(name: String, listener: (IToggle) -> Unit): Toggle {
        Apollo.addListener(name) { listener(it) }
        return toggle(name)
    }

    fun getToggle(name: String, defaultAllow: Boolean): IToggle = Apollo.getToggle(name, defaultAllow)

    /** The listener hears of the toggle's later updates. */
    fun addListener(name: String, listener: (ApolloExperiment) -> Unit) {
        Apollo.addListener(name) { listener(it) }
    }

    companion object {
        private const val TAG = "ToggleService"
        private val instance = ToggleService()

        fun getInstance(): ToggleService = instance
    }
}
