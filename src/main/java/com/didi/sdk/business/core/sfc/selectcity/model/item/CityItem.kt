/*
 * City row, view type 1 to set it apart from header rows; data is the item itself with its
 * nullable address.
 */
package com.didi.sdk.business.core.sfc.selectcity.model.item

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder

/**
 * A city row of the city list.
 */
class CityItem(val address: Address?) : BaseViewHolder.ItemData {
    override val type get() = TYPE
    override val data get() = this

    companion object {
        const val TYPE = 1
    }
}
