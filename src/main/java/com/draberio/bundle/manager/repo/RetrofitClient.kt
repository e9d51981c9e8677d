/*
 * Holds one Retrofit-backed BundleApi service that resolves its base URL through ServerConfig and
 * decodes responses with Gson.
 */
package com.draberio.bundle.manager.repo

import com.didi.sdk.business.api.ServerConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private const val BASE_URL = "https://conf.example/"

    /** 公开的访问属性 */
    val bundleService: BundleApi by lazy {
        // Built only on first access to bundleService, then reused.
        Retrofit.Builder()
            .baseUrl(ServerConfig.resolve(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create<BundleApi>(BundleApi::class.java)
    }
}
