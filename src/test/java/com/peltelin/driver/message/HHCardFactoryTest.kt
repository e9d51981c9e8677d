/*
 * Checks HHCardFactory's mapping from card view type to holder. Broadcast, service notice, picture
 * and text each get their own holder class, and an unmapped type gives null. The test then binds a
 * service notice and a picture card. It checks that content, time and image reach their views, and
 * that clicking a notice reports an unread count change once.
 */
package com.peltelin.driver.message

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.didi.sdk.business.core.msg.api.config.CardViewType
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.model.MsgCardInfo
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.peltelin.driver.R
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HHCardFactoryTest {

    @Test
    fun createsTheHolderEachCardTypeNamesAndBindsIt() {
        var unreadChanges = 0
        // Counts how often a holder reports an unread count change.
        val callBack = object : ICardFactory.ViewHolderCallBack {
            override fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg) {
                unreadChanges++
            }
        }
        // Parent used only for inflating the holders' views; it is never attached to a window.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val factory = HHCardFactory()
        val expected = mapOf(
            CardViewType.HOLDER_TYPE_BROADCAST to SpeakerHolder::class.java,
            CardViewType.HOLDER_TYPE_SERVICE_NOTICE to ServiceNoticeHolder::class.java,
            CardViewType.HOLDER_TYPE_PIC to ImageHolder::class.java,
            CardViewType.HOLDER_TYPE_TEXT to TextHolder::class.java
        )
        expected.forEach { (type, holderClass) ->
            assertEquals(holderClass, factory.createCard(parent, type, callBack)!!.javaClass)
        }
        // Type 4 maps to none of the four holders, so the factory returns null.
        assertNull(factory.createCard(parent, 4, callBack))

        val notice = factory.createCard(parent, CardViewType.HOLDER_TYPE_SERVICE_NOTICE, callBack)!!
        // Title, content and time; the assertions read content and time back from their views.
        notice.bind(MsgCardInfo("Service notice", "Rules updated", time = "10:30"))
        assertEquals("Rules updated", notice.itemView.findViewById<TextView>(R.id.tv_msg_content).text)
        assertEquals("10:30", notice.itemView.findViewById<TextView>(R.id.tv_msg_time).text)
        // Two clicks yield one count, so only the first click on a notice reports a change.
        notice.itemView.performClick()
        notice.itemView.performClick()
        assertEquals(1, unreadChanges)

        val image = factory.createCard(parent, CardViewType.HOLDER_TYPE_PIC, callBack)!!
        // The assertion needs only some drawable in the image view right after bind, not the
        // loaded picture.
        image.bind(MsgCardInfo("Weekly report", null, imageUrl = "https://img"))
        assertNotNull(image.itemView.findViewById<ImageView>(R.id.iv_msg_image).drawable)
    }
}
