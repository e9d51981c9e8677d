/*
 * Provides DriverInfoService as a zero-argument function value, where invoke() forwards to
 * getDriverInfoService(), which calls DriverInfoService.getInstance() on every use.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService

internal object DriverInfoServiceGetter : () -> DriverInfoService {
    override fun invoke(): DriverInfoService {
        return getDriverInfoService()
    }

    fun getDriverInfoService(): DriverInfoService {
        return DriverInfoService.getInstance()
    }
}
