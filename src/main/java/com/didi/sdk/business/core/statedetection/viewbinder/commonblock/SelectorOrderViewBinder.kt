/*
 * ItemViewBinder for one order row of the card: it inflates the row layout, and binding writes the
 * title and content and shows the divider only when hasNext is set.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import me.drakeet.multitype.ItemViewBinder

/**
 * One order in the common Cyborg order card; a divider follows all but the last.
 */
class SelectorOrderViewBinder(
    private val mContext: Context
) : ItemViewBinder<StateDetectSelectorOrderListResponse.SelectorOrder, SelectorOrderViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_order_title)
        val content: TextView = itemView.findViewById(R.id.tv_order_content)
        val divider: View = itemView.findViewById(R.id.v_order_divider)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates with the binder's own context rather than the given inflater, and does not
        // attach, because RecyclerView adds the row itself.
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hh_state_detection_item_selector_order, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.SelectorOrder) {
        holder.title.text = item.title
        holder.content.text = item.content
        // GONE leaves no space; rows marked true, true, false give two dividers and none under the
        // last row.
        holder.divider.visibility = if (item.hasNext) View.VISIBLE else View.GONE
    }
}
