/*
 * Shows one Address as a row in a multitype list. Tapping the row returns that Address to the
 * hosting activity as its result and closes the activity. The binder inflates a fresh row layout
 * for each holder. Each bind sets the title and replaces the click listener, so a recycled holder
 * always returns the item it was bound to last.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutAroundCityItemViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address
import me.drakeet.multitype.ItemViewBinder

class AroundCityItemViewHolder : ItemViewBinder<Address, AroundCityItemViewHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        return ViewHolder(HhSfcLayoutAroundCityItemViewBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Address) {
        holder.bind(item)
    }

    class ViewHolder(private val binding: HhSfcLayoutAroundCityItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Address) {
            binding.title.text = data.name
            binding.root.setOnClickListener {
                // Hand the chosen city back to the calling activity
                val activity = binding.root.context as? Activity
                // If the row's context is not an Activity, the tap does nothing.
                activity?.let {
                    val result = Intent().apply {
                        // The receiving screen must read the city back under this same key.
                        putExtra("result_city_data", data)
                    }
                    it.setResult(Activity.RESULT_OK, result)
                    it.finish()
                }
            }
        }
    }
}
