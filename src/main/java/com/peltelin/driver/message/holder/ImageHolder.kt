/*
 * A message-list card that runs the shared binding, then loads the message's image URL into its
 * image view.
 */
package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.model.MsgCardInfo
import com.didi.sdk.tools.widgets.LottieSupportNetImageView
import com.peltelin.driver.R

/**
 * A picture card.
 */
class ImageHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView, callBack) {

    override fun bind(msg: MsgCardInfo) {
        super.bind(msg)
        // Looked up on every bind, so the card's layout must contain iv_msg_image or this line
        // throws.
        itemView.findViewById<LottieSupportNetImageView>(R.id.iv_msg_image).loadNetImage(msg.imageUrl)
    }
}
