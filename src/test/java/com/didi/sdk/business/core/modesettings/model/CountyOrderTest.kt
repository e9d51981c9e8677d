/*
 * Checks how CountyOrder takes the county selection returned by the H5 page. The selection is
 * stored and can be read back. The chosen-county text and the open-button text are built from it,
 * and all regions are kept for submission.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountyOrderTest {

    @Test
    fun appliesTheH5SelectionAndGivesItBack() {
        val order = Gson().fromJson(
            """{"setting_items":{"county_region":{"open_status":1,"county_info":{"link":"https://h5"}}}}""",
            CountyOrder::class.java
        )
        val selection = """{"choose_county_info":{"market_county_info":{"county_id":"9","county_desc":"Market"},""" +
            """"county_region_list":[{"county_id":"1","county_desc":"A"},{"county_id":"2","county_desc":""},{"county_id":"3","county_desc":"B"}]}}"""
        // The second call with "{}" carries no choose_county_info and leaves the first selection
        // in place, as the next assertion shows.
        order.updateCountyInfoByH5(selection)
        order.updateCountyInfoByH5("{}")

        // The callback JSON must equal the selection after a round trip through
        // CountyH5BridgeInfo, so the comparison is structural and ignores formatting.
        assertEquals(Gson().toJsonTree(Gson().fromJson(selection, CountyH5BridgeInfo::class.java)),
            Gson().fromJson(order.getH5CallbackCountyInfoJson(), JsonObject::class.java))
        val region = order.settingItems!!.countyRegion!!
        // Regions are joined with "、" and the one with an empty desc is skipped: A, (empty), B
        // gives A、B.
        assertEquals("已选：A、B", region.countyInfo!!.getChooseCountyDescResult())
        assertEquals("开启后接Market的订单", region.getOpenButtonDescResult())
        // The submit values keep all three regions, the empty-desc one included.
        assertEquals(3, Gson().fromJson(order.getSubmitSelectCountyValues(), CountyOrder.ChooseCountyInfo::class.java)
            .countyRegionList!!.size)
    }
}
