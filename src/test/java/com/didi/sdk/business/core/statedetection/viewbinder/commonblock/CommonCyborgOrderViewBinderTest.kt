/*
 * Drives the order-card binder inside a real RecyclerView on a Robolectric activity and checks
 * what one card shows and does. The binder puts each Data's title and icon on the card and fills a
 * nested list with its orders. It shows a divider under every order but the last. On a click it
 * starts the order selector with a single tab and logs a show event and a click event. Rebinding
 * the same holder to a Data with no orders hides the whole card.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorRouter
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.peltelin.driver.MainActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CommonCyborgOrderViewBinderTest {

    @Test
    fun bindsTheOrderCardAndOpensTheSelectorOnClick() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val orders = listOf(
            StateDetectSelectorOrderListResponse.SelectorOrder("To airport", "12 km"),
            StateDetectSelectorOrderListResponse.SelectorOrder("To station", "5 km")
        )
        val other = StateDetectSelectorOrderListResponse.SelectorOrder("To mall", "3 km")
        val adapter = MultiTypeAdapter(listOf(StateDetectSelectorOrderListResponse.Data("https://icon", "Orders near you", orders),
            StateDetectSelectorOrderListResponse.Data("https://icon", "Other card", listOf(other))))
            .apply { register(StateDetectSelectorOrderListResponse.Data::class.java, CommonCyborgOrderViewBinder(activity)) }
        list.adapter = adapter
        // Runs the main looper's pending work, so anything posted while setting the adapter has
        // run before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        // An explicit 1000 by 2000 layout makes the list create its child views, so the first
        // child is the first card.
        list.layout(0, 0, 1000, 2000)
        val holder = list.getChildViewHolder(list.getChildAt(0)) as CommonCyborgOrderViewBinder.ViewHolder
        // The nested order list gets its own layout pass, so its two rows exist as children before
        // they are counted.
        holder.binding.rvOrders.layout(0, 0, 1000, 1000)

        val binding = holder.binding
        assertEquals("Orders near you", binding.tvTitle.text)
        assertTrue(binding.ivHeadIcon.drawable != null)
        val rows = binding.rvOrders
        assertEquals(2, rows.childCount)
        assertEquals("To station", rows.getChildAt(1).findViewById<TextView>(R.id.tv_order_title).text)
        // The divider is visible under the first of two orders and gone under the last, so it only
        // separates rows.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.v_order_divider).visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.v_order_divider).visibility)

        binding.clickArea.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(OrderSelectorRouter.ACTION_ORDER_SELECTOR, intent.action)
        assertArrayEquals(arrayOf("HH_SELECTOR"), intent.getStringArrayExtra(OrderSelectorRouter.EXTRA_TABS))
        // Events are matched by name prefix only, so any text after the event name in a log
        // message is ignored.
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }
        assertTrue(events.any { it.startsWith("hh_state_detect_order_card_sw") })
        assertTrue(events.any { it.startsWith("hh_state_detect_order_card_ck") })

        // The nested adapter's items equal the orders of the first Data.
        assertEquals(orders, (rows.adapter as MultiTypeAdapter).items)
        // Swapping the items and binding position 0 again reuses the laid-out holder, so the empty
        // Data's effect shows on the same view.
        adapter.items = listOf(StateDetectSelectorOrderListResponse.Data(null, "Empty", emptyList()))
        adapter.onBindViewHolder(holder, 0)
        // An empty order list hides the card's root view instead of leaving an empty card.
        assertEquals(View.GONE, holder.itemView.visibility)
    }
}
