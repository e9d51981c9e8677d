/*
 * Makes PageJumpService available as a supplier object whose invoke() goes through
 * getPageJumpService() to PageJumpService.getInstance() on each call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

internal object PageJumpServiceGetter : () -> PageJumpService {
    override fun invoke(): PageJumpService {
        return getPageJumpService()
    }

    fun getPageJumpService(): PageJumpService {
        return PageJumpService.getInstance()
    }
}
