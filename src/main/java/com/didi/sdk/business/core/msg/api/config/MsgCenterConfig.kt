/*
 * Holds four optional message-center parts: business functions, data source, card factory and
 * tracker delegate. The nested Builder collects them through chained setters. Its build method
 * copies whatever was set into a new config, and any part left unset stays null.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(businessFunction: IBusinessFunction?,
                      msgData: IMsgData?,
                      cardFactory: ICardFactory?,
                      tracker: MsgTracker.ITrackerDelegate?) {

    companion object {
        /**
         * Runs the block on a fresh Builder and then builds it, so callers write
         * MsgCenterConfig.build { msgData(...) } and never call build themselves.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    val businessFunction = businessFunction

    val msgData = msgData

    val cardFactory = cardFactory

    val tracker = tracker

    class Builder {

        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            mTracker = tracker
            return this
        }

        /**
         * Each call makes a separate config from the current values, so the builder can be reused.
         */
        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }
}
