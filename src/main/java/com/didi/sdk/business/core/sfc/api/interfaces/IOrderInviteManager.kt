/*
 * Contract for starting an invite and opening trip details, taking an optional per-call listener
 * that defaults to null, plus registering and unregistering listeners for invite results.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

import com.didi.sdk.business.core.sfc.api.model.InviteParam

interface IOrderInviteManager {
    /**
     * 发起邀请并跳转行程详情
     */
    fun inviteAndJumpTravelDetail(param: InviteParam, listener: IOnInviteResultListener? = null)

    /**
     * 注册邀请结果监听
     */
    fun registerInviteResultListener(listener: IOnInviteResultListener)

    /**
     * 取消注册邀请结果监听
     */
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)

}
