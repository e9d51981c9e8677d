/*
 * Process-wide singleton reached through getInstance; it holds no operations or state.
 */
package com.didi.sdk.business.api

/**
 * The app's page jump service.
 */
class PageJumpService private constructor() {

    companion object {
        private val instance = PageJumpService()

        @JvmStatic
        fun getInstance(): PageJumpService = instance
    }
}
