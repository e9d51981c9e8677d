package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.app.Activity
import android.content.Intent
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityItemViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.item.CityItem

class CityItemViewHolder(private val binding: HhSfcLayoutCityItemViewBinding) : BaseViewHolder(binding.root) {
    override fun bind(itemData: ItemData?, position: Int) {
        // Data that is null or not a CityItem leaves the title empty.
        val cityItem = itemData?.data as? CityItem
        binding.title.text = cityItem?.address?.name
        binding.root.setOnClickListener {
            // Hand the chosen city back to the calling activity
            val activity = binding.root.context as? Activity
            // Only an Activity context can return a result; any other context makes the click do
            // nothing.
            activity?.let {
                val data = Intent().apply {
                    // Callers read the result under result_city_data, and the address may be null.
                    putExtra("result_city_data", cityItem?.address)
                }
                it.setResult(Activity.RESULT_OK, data)
                it.finish()
            }
        }
    }
}
