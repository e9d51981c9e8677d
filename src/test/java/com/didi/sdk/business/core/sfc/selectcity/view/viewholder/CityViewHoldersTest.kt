/*
 * Checks three row holders of the city picker: each shows its item's text, and clicking a city row
 * hands that city back to the hosting activity and finishes it. The around-city holder goes
 * through a MultiTypeAdapter registration, while the header and city holders are built straight
 * from their inflated bindings. Every row's root view is cast to TextView, so each layout's root
 * must be that TextView for the assertions to run.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityItemViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.model.item.CityHeaderItem
import com.didi.sdk.business.core.sfc.selectcity.model.item.CityItem
import com.peltelin.driver.MainActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityViewHoldersTest {

    @Test
    fun rowsShowTheirItemAndAClickHandsTheCityBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val adapter = MultiTypeAdapter(listOf(Address("Suzhou")))
        adapter.register(Address::class.java, AroundCityItemViewHolder())
        // createViewHolder needs the view type the adapter gave Address at position 0, so the
        // register call must come first.
        val around = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(around, 0)
        val header = CityHeaderViewHolder(HhSfcLayoutCityHeaderViewBinding.inflate(activity.layoutInflater, parent, false))
        header.bind(CityHeaderItem("S"), 0)
        val city = CityItemViewHolder(HhSfcLayoutCityItemViewBinding.inflate(activity.layoutInflater, parent, false))
        city.bind(CityItem(Address("Wuxi")), 1)
        assertEquals(listOf("Suzhou", "S", "Wuxi"), listOf(around, header, city).map { (it.itemView as TextView).text.toString() })

        // The result intent is read right after each click, so the second read sees the city set
        // by the later click; the extra holds a serialized Address.
        val chosen = listOf(around, city).map {
            it.itemView.performClick()
            (shadowOf(activity).resultIntent.getSerializableExtra("result_city_data") as Address).name
        }
        assertEquals(listOf("Suzhou", "Wuxi"), chosen)
        // Finishing is checked once after both clicks, so this shows only that a click finished
        // the activity, not which one.
        assertEquals(true, activity.isFinishing)
    }
}
