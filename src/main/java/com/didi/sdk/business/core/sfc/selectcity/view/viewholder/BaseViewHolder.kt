/*
 * Shared base for the city-list holders, which bind ItemData rows; each subclass casts the untyped
 * data to its own item class.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.view.View
import com.didi.sdk.tools.widgets.recyclerview.BaseRecyclerViewHolder

abstract class BaseViewHolder(itemView: View) : BaseRecyclerViewHolder<BaseViewHolder.ItemData>(itemView) {
    interface ItemData {
        val type: Int
        val data: Any?
    }
}
