/*
 * Wraps RequestEnvService.getInstance() as a () -> RequestEnvService object, and invoke() repeats
 * the lookup through getRequestEnvService() each time.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

internal object RequestEnvServiceGetter : () -> RequestEnvService {
    override fun invoke(): RequestEnvService {
        return getRequestEnvService()
    }

    fun getRequestEnvService() = RequestEnvService.getInstance()
}
