/*
 * Binds a StateDetectSelectorOrderListResponse.Data item to one card in a multitype list. Cards
 * with no orders are hidden. Otherwise the binder records a show event, fills the icon and title,
 * and lists the orders in a nested RecyclerView whose rows come from SelectorOrderViewBinder.
 * Tapping the card records a click and opens the order selector from the binder's context.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorRouter
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectTracker
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 通用 Cyborg 订单卡片 ViewBinder
 */
class CommonCyborgOrderViewBinder(
    private val mContext: Context
) : ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {
    /**
     * Keeps the inflated binding so onBindViewHolder can reach the card's views directly.
     */
    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches item views itself.
         */
        return ViewHolder(HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.Data) {
        // With null or empty orders, no show event is tracked and the card is hidden.
        holder.itemView.visibility = if (item.orders.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Visibility is set before this early return, so a recycled holder that was shown before
        // is hidden again.
        if (item.orders.isNullOrEmpty()) {
            return
        }

        StateDetectTracker.trackShow()

        // Each card gets its own list and adapter, so cards bound side by side keep their orders.
        val items = ArrayList<Any>()
        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(
            StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderViewBinder(mContext)
        )

        holder.binding.apply {
            // 头部图标
            ivHeadIcon.loadNetImage(
                imagePath = item.headIcon
            )

            // 标题
            tvTitle.text = item.title

            // 点击事件
            clickArea.setOnClickListener {
                StateDetectTracker.trackClick()
                // A context that is not an Activity is passed to openOrderSelector as null.
                OrderSelectorRouter.getInstance().openOrderSelector((mContext as? Activity))
            }

            // 设置订单列表
            rvOrders.apply {
                layoutManager = KfLinearLayoutManager(mContext)
                // Stops the nested list from taking focus in touch mode.
                isFocusableInTouchMode = false
                adapter = multiTypeAdapter
                // Flags every order except the last one. For example, three orders get hasNext
                // values true, true, false. The flag is written onto the item's own order objects.
                for ((i, order) in item.orders.withIndex()) {
                    order.hasNext = i != item.orders.lastIndex
                }
                items.clear()
                items.addAll(item.orders)

                multiTypeAdapter.items = items
                // Redraws the whole nested list, because no diffing is done.
                multiTypeAdapter.notifyDataSetChanged()
            }
        }
    }
}
