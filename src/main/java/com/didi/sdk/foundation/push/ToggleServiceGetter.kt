/*
 * Provides ToggleService as a no-argument function value; each invoke() calls
 * ToggleService.getInstance() through getToggleService().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

internal object ToggleServiceGetter : () -> ToggleService {
    override fun invoke(): ToggleService {
        return getToggleService()
    }

    fun getToggleService() = ToggleService.getInstance()
}
