/*
 * Lets ConfigService be passed as a plain () -> ConfigService value; invoke() delegates to
 * getConfigService(), which asks ConfigService.getInstance() each time.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

internal object ConfigServiceGetter : () -> ConfigService {
    override fun invoke(): ConfigService {
        return getConfigService()
    }

    fun getConfigService(): ConfigService {
        return ConfigService.getInstance()
    }
}
