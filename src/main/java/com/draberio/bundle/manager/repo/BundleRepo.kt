/*
 * Fetches bundle data from a Retrofit service, either for a list of bundles or for one named
 * bundle. Each public method calls BundleConfig.commonParams.create() and copies its app and
 * device fields into a new request object through a receiver lambda. A private helper builds that
 * object and passes it to the matching service call. Both are suspend functions, so they must be
 * called from a coroutine; the nullable response goes back to the caller unchanged.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.BundleConfig
import com.draberio.bundle.manager.core.JsonSerializer
import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest

class BundleRepo {

    suspend fun requestBatchBundle(data: List<DrnBundleMeta>): DRNResponse<BatchBundle>? {
        // Read once per call, so every field in this request comes from the same create() result.
        val config = BundleConfig.commonParams.create()
        return requestFetch {
            this.appId = config.appId
            this.appVersion = config.appVersion
            this.deviceId = config.deviceId
            this.osVersion = config.osVersion
            this.sdkVersion = config.sdkVersion
            // Fixed literal, not taken from config.
            this.platform = "android"
            this.channel = config.channel
            // The whole list is sent as one JSON string field, so an empty list still makes a
            // request.
            this.data = JsonSerializer.toJson(data)
        }
    }

    suspend fun requestSingleBundle(
            bundleName: String,
            bundleVersion: String,
    ): DRNResponse<SingleBundle>? {
        val config = BundleConfig.commonParams.create()
        return requestSingle {
            // Name and version are passed through unchecked; blank values are not rejected here.
            this.bundleName = bundleName
            this.bundleVersion = bundleVersion
            this.appId = config.appId
            this.appVersion = config.appVersion
            this.deviceId = config.deviceId
            this.osVersion = config.osVersion
            this.sdkVersion = config.sdkVersion
            this.platform = "android"
            this.channel = config.channel
        }
    }

    // Builds the request with the given initializer before obtaining the service
    private suspend fun requestFetch(bundleRequest: BundleRequest.() -> Unit): DRNResponse<BatchBundle>? {
        val request = BundleRequest()
        request.bundleRequest()
        return RetrofitClient.bundleService.fetchBundles(request)
    }

    /**
     * Same pattern as requestFetch, but it fills a SingleBundleRequest and calls the single-bundle
     * endpoint.
     */
    private suspend fun requestSingle(singleBundleRequest: SingleBundleRequest.() -> Unit): DRNResponse<SingleBundle>? {
        val request = SingleBundleRequest()
        request.singleBundleRequest()
        return RetrofitClient.bundleService.fetchSingleBundle(request)
    }


}
