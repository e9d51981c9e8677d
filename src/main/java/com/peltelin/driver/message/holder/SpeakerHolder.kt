package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.ICardFactory

/**
 * A broadcast card: a message that was read out.
 */
class SpeakerHolder(itemView: View, callBack: ICardFactory.ViewHolderCallBack) : Holder(itemView, callBack)
