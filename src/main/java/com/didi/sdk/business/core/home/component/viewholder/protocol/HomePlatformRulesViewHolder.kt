/*
 * Binds home-list items of the platform-rules type to a HomePlatformRulesView: build wraps a newly
 * created view, and bind hands the item's ServInfo payload to it.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {
    /**
     * The cast requires the item view to be a HomePlatformRulesView, which build guarantees; any
     * other view throws ClassCastException here.
     */
    private val rulesView: HomePlatformRulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        val expected = HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES
        // Both the type tag and the payload class must match, otherwise the view is left
        // unchanged.
        if (itemData.getType() == expected && itemData.getData() is HomePageInfo.ServInfo) {
            rulesView.bind(itemData.getData() as HomePageInfo.ServInfo)
        } else if (BusinessConfig.getInstance().isDebug){
            throw IllegalStateException("The type(${itemData.getType()}) mismatch, expect type is $expected")
        }
    }

    companion object {
        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            // Root only supplies the context; the view is not added to it here.
            return HomePlatformRulesViewHolder(HomePlatformRulesView(root.context))
        }
    }
}
