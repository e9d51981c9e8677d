/*
 * RecyclerView adapter for the home list. setItems replaces the data, each item's getType picks
 * its view type, onCreateViewHolder maps that type to a holder, and onBindViewHolder lets the
 * holder bind its item.
 */
package com.didi.sdk.business.core.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder

/**
 * The home list: each item is bound by the holder of its view type.
 */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {

    private val items = ArrayList<HomeItemViewType.ItemData>()

    fun setItems(newItems: List<HomeItemViewType.ItemData>) {
        // Copies the items into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter; every row is then rebound.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = items[position].getType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder = when (viewType) {
        // Only TYPE_PLATFORM_RULES has a holder, so an item with any other type throws; a new type
        // needs its own branch here.
        HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES -> HomePlatformRulesViewHolder.build(parent)
        else -> throw IllegalArgumentException("No holder for view type $viewType")
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) = holder.bind(items[position], position)

    override fun getItemCount() = items.size

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)
    }
}
