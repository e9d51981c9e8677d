/*
 * Supplies the recorder's permission tip card by finding or inflating it inside the current
 * activity's window decor view. getView looks the card up by id and inflates the layout only when
 * it is absent, so repeated calls reuse one card. setContent goes through getView, so setting text
 * also puts the card on screen.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.widgets.KfTextView

class PermissionTipsCardView(private val context: Context) : AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
    override fun getView(): View? {
        // 复用页面根布局中已有的提示卡片，没有时再加载到根布局中
        return (context as? FragmentActivity)?.window?.decorView?.let {
            // Only a FrameLayout decor view is used; any other root, or a context that is not a
            // FragmentActivity, gives null and setContent then does nothing.
            if (it is FrameLayout) {
                it.findViewById<View>(R.id.permissionTips) ?: run {
                    // With attachToRoot true, inflate returns the decor view rather than the card,
                    // so the card is found again by id.
                    LayoutInflater.from(context)
                        .inflate(R.layout.hh_layout_permission_tips_card, it, true)
                        .findViewById<View>(R.id.permissionTips)
                }
            } else null
        }
    }

    override fun setContent(content: String?) : AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        val view = getView()
        val contentView = view?.findViewById<KfTextView>(R.id.permissionTipsContentView)
        contentView?.text = content
        return this
    }

    /**
     * The title is ignored; only the content text reaches the card.
     */
    override fun setTitle(title: String?) : AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
        return this
    }
}
