/*
 * A message-list card that runs the shared binding, then puts the message's time into its time
 * view.
 */
package com.peltelin.driver.message.holder

import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.model.MsgCardInfo
import com.peltelin.driver.R

/**
 * A service notice card with its time.
 */
class ServiceNoticeHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView, callBack) {

    override fun bind(msg: MsgCardInfo) {
        super.bind(msg)
        // Set on every bind, so a recycled card shows the time of the message it now holds rather
        // than an old one.
        itemView.findViewById<TextView>(R.id.tv_msg_time).text = msg.time
    }
}
