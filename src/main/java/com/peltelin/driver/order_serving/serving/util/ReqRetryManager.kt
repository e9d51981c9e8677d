/*
 * Counts request retries against a maximum that a remote toggle supplies; callers ask needRetry,
 * call retry for each attempt and retryFinish to reset the count.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleFactory

class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {

    companion object {

        private const val NO_RETRY_MAX_COUNT = 0

        private const val DEFAULT_RETRY_MAX_COUNT = 5
    }

    @Volatile
    private var currentRetryCount = 0
    @Volatile
    private var retryMaxCount = 0

    init {
        // The maximum retry count comes from the toggle; a disabled toggle means no retries
        ToggleFactory.getInstance().addListener(apolloName) { experiment ->
            retryMaxCount = if (experiment.isEnabled) {
                experiment.params.getInt(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
            } else {
                NO_RETRY_MAX_COUNT
            }
        }
    }

    fun retry() {
        currentRetryCount++
    }

    fun needRetry(): Boolean {
        // Before the listener first fires the maximum is 0, so this returns false; with a maximum
        // of 5, counts 0 through 4 return true.
        return currentRetryCount < retryMaxCount
    }

    fun retryFinish() {
        currentRetryCount = 0
    }
}
