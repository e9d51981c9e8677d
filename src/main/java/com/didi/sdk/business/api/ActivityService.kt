/*
 * Process-wide singleton reached through getInstance; it declares no operations.
 */
package com.didi.sdk.business.api

/**
 * The app's activity service.
 */
class ActivityService private constructor() {

    companion object {
        private val instance = ActivityService()

        @JvmStatic
        fun getInstance(): ActivityService = instance
    }
}
