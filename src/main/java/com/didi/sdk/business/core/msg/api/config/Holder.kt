/*
 * Binds a message card's title and content into an item view and, on the first click of an unread
 * card, marks it read and reports an unread-count change through the callback the holder was built
 * with.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.model.MsgCardInfo
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.didi.sdk.business.view.R

/**
 * Holder of a message card: shows its title and text; opening an unread card reads it and tells
 * the message centre that the unread count changed.
 */
abstract class Holder(
    itemView: View,
    private val callBack: ICardFactory.ViewHolderCallBack
) : RecyclerView.ViewHolder(itemView) {

    open fun bind(msg: MsgCardInfo) {
        itemView.findViewById<TextView>(R.id.tv_msg_title)?.text = msg.title
        itemView.findViewById<TextView>(R.id.tv_msg_content)?.text = msg.content
        itemView.setOnClickListener {
            // Only the first click on an unread card reports; isRead stays true after that, so
            // later clicks send nothing.
            if (!msg.isRead) {
                msg.isRead = true
                callBack.updateMsgCount(UnReadMsgCountChangedMsg())
            }
        }
    }
}
