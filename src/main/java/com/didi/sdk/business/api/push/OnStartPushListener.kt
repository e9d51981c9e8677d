/*
 * Callback interface for when push starts, given an isOffline flag.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.keep.annotation.Unconfused

@Unconfused
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
