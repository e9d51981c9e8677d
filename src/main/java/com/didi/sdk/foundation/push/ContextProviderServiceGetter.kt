/*
 * Turns ContextProviderService.getInstance() into a () -> ContextProviderService object; invoke()
 * and getContextProviderService() give the same result, since invoke only delegates and keeps no
 * state.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

internal object ContextProviderServiceGetter : () -> ContextProviderService {
    override fun invoke(): ContextProviderService {
        return getContextProviderService()
    }

    fun getContextProviderService(): ContextProviderService {
        return ContextProviderService.getInstance()
    }

}
