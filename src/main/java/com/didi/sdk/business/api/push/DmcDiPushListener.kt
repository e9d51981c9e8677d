package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didichuxing.foundation.keep.annotation.Unconfused

/**
 * 单推监听器
 */
@Unconfused
interface DmcDiPushListener<T> {
    /**
     * 关心的消息类型
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * 收到[dmcMsg]消息时的回调
     */
    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMsg<T>)
}
