/*
 * Process-wide singleton reached through getInstance; the class itself declares no operations or
 * state.
 */
package com.didi.sdk.business.api

/**
 * The app's context provider service.
 */
class ContextProviderService private constructor() {

    companion object {
        private val instance = ContextProviderService()

        @JvmStatic
        fun getInstance(): ContextProviderService = instance
    }
}
