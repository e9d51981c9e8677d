/*
 * Invite outcome callbacks; their empty defaults let implementers override only the events they
 * need.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

interface IOnInviteResultListener {

    // 邀请失败回调
    fun onInviteError() {}

    // 邀请完成回调
    fun onInviteFinish() {}
}
