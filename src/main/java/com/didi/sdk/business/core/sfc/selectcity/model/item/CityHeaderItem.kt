/*
 * Header row of the city list, view type 0; data is the item itself, so binders receive the title.
 */
package com.didi.sdk.business.core.sfc.selectcity.model.item

import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder

/**
 * A header row of the city list.
 */
class CityHeaderItem(val title: String?) : BaseViewHolder.ItemData {
    override val type get() = TYPE
    override val data get() = this

    companion object {
        const val TYPE = 0
    }
}
