/*
 * Exposes ActivityService.getInstance() as a no-argument function object, and each invoke()
 * repeats that lookup rather than caching it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

internal object ActivityServiceGetter : () -> ActivityService {
    override fun invoke(): ActivityService {
        return getActivityService()
    }

    fun getActivityService() = ActivityService.getInstance()
}
