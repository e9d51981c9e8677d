package com.didi.sdk.business.api.push

import com.didichuxing.foundation.keep.annotation.Unconfused

/**
 * 单推监听器
 */
@Unconfused
interface CommonDiPushListener {
    /**
     * 关心的消息类型
     */
    fun getTargetMsgType(): Int

    /**
     * 收到[msg]消息时的回调
     */
    @Throws(Throwable::class)
    fun onReceived(msg: String?)
}
