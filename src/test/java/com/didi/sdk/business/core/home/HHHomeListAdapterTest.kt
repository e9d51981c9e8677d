/*
 * Checks that the home list adapter binds a platform-rules item into the title and description
 * views of the holder it creates for that type.
 */
package com.didi.sdk.business.core.home

import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.model.HomePageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HHHomeListAdapterTest {

    @Test
    fun platformRulesItemIsBoundIntoItsView() {
        val item = object : HomeItemViewType.ItemData {
            // The item type picks the view type, and so the layout that holds tv_rules_title and
            // tv_rules_desc.
            override fun getType() = HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES
            override fun getData() = HomePageInfo.ServInfo("Platform rules", "Read before taking orders")
        }
        // setItems makes the single item position 0.
        val adapter = HHHomeListAdapter().apply { setItems(listOf(item)) }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers, which
        // run onCreateViewHolder and onBindViewHolder. The FrameLayout only serves as the
        // inflation parent.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // ServInfo's first string lands in the title view and its second in the description view.
        assertEquals("Platform rules", holder.itemView.findViewById<TextView>(R.id.tv_rules_title).text)
        assertEquals("Read before taking orders", holder.itemView.findViewById<TextView>(R.id.tv_rules_desc).text)
    }
}
