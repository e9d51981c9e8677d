/*
 * A plain JVM test of the MsgCenterConfig builder block. It checks that each value given in the
 * block is held as the same instance, and that a part never given stays null.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class MsgCenterConfigTest {

    @Test
    fun buildHoldsWhatTheBlockGave() {
        val function = object : IBusinessFunction {}
        val data = object : IMsgData {
            override fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>) {}
        }
        val factory = object : ICardFactory {
            override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? = null
        }
        val config = MsgCenterConfig.build {
            businessFunction(function)
            msgData(data)
            cardFactory(factory)
        }
        assertSame(function, config.businessFunction)
        assertSame(data, config.msgData)
        assertSame(factory, config.cardFactory)
        // tracker is never set in the block, so it stays null.
        assertNull(config.tracker)
    }
}
