/*
 * Supplies AppStateService through a () -> AppStateService object, and every invoke() calls
 * AppStateService.getInstance() again through getAppStateService().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

internal object AppStateServiceGetter : () -> AppStateService {
    override fun invoke(): AppStateService {
        return getAppStateService()
    }

    fun getAppStateService(): AppStateService {
        return AppStateService.getInstance()
    }
}
