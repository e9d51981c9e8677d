/*
 * Exposes WebService.getInstance() as a () -> WebService object, and invoke() delegates to
 * getWebService() without keeping the result.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

internal object WebServiceGetter : () -> WebService {
    override fun invoke(): WebService {
        return getWebService()
    }

    fun getWebService(): WebService {
        return WebService.getInstance()
    }
}
