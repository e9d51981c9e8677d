/*
 * Shows a section title in the city list from a CityHeaderItem; when the item or its data is null
 * or another type, the title is set to null.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.item.CityHeaderItem

class CityHeaderViewHolder(private val binding: HhSfcLayoutCityHeaderViewBinding) : BaseViewHolder(binding.root) {
    override fun bind(itemData: ItemData?, position: Int) {
        binding.title.text = (itemData?.data as? CityHeaderItem)?.title
    }
}
