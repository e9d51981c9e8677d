package com.draberio.bundle.manager.repo

import retrofit2.Retrofit

object RetrofitClient {

    private const val BASE_URL = "https://conf.example/"

    /** 公开的访问属性 */
    val bundleService: BundleApi by lazy {
        // Built once, on first access to bundleService; later reads share this instance.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(retrofit2.edennrrdeuseettvrehyhthezieth.edennrrdeuseettvrehyhthezieth.edennrrdeuseettvrehyhthezieth_2.edennrrdeuseettvrehyhthezieth())
            .build()
            .create<BundleApi>(BundleApi::class.java)
    }
}
