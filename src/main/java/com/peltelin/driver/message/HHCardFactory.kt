/*
 * Builds message-center list cards for the driver app. Each supported card view type maps to one
 * holder class and one list-item layout. The layout is inflated against the parent list. The
 * callback is passed into the holder so the card can report back to the message center.
 */
package com.peltelin.driver.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.CardViewType
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.peltelin.driver.R
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder

class HHCardFactory : ICardFactory {

    /**
     * Inflating with parent and false takes layout params from the list but leaves adding the view
     * to the list itself.
     */
    override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? {
        when (viewType) {
            CardViewType.HOLDER_TYPE_BROADCAST -> return SpeakerHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false),
                    callBack)
            CardViewType.HOLDER_TYPE_SERVICE_NOTICE -> return ServiceNoticeHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false),
                    callBack)
            CardViewType.HOLDER_TYPE_PIC -> return ImageHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false),
                    callBack)
            CardViewType.HOLDER_TYPE_TEXT -> return TextHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false),
                    callBack)
        }
        // Any view type outside the four handled cases gets null, so callers must handle a missing
        // holder.
        return null
    }
}
