/*
 * Builds a card holder for a parent view and view type, and gets a callback that passes
 * unread-count changes back.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {

    fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder?


    interface ViewHolderCallBack {
        /**
         * 更新消息中心的消息未读数
         */
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
