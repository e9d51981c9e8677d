/*
 * Wraps AppInfoService.getInstance() as a Kotlin function type so callers can take it as a
 * supplier; nothing is cached.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService

internal object AppInfoServiceGetter : () -> AppInfoService{
    override fun invoke(): AppInfoService {
        return getAppInfoService()
    }

    fun getAppInfoService(): AppInfoService {
        return AppInfoService.getInstance()
    }
}
