// Stand-in for the business platform's config service, which this project cannot get. At init it
// fetches the config text from the server at the given base URL and path (through
// ServerConfig.resolve, on a worker thread) and answers it as value.
package com.didi.sdk.business.api

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

class ConfigService private constructor() {

    var param: ConfigParam? = null
        private set

    @Volatile
    var value: String? = null
        private set

    fun init(param: ConfigParam) {
        this.param = param
        val url = ServerConfig.resolve(param.baseUrl) + param.path
        Log.i("ConfigService", "init, fetch $url")
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                value = connection.inputStream.bufferedReader().use { it.readText() }
                connection.disconnect()
            } catch (e: Exception) {
                Log.w("ConfigService", "fetch $url failed: $e")
            }
        }.start()
    }

    companion object {
        private val instance = ConfigService()

        fun getInstance(): ConfigService = instance
    }
}
