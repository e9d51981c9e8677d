/*
 * Tests request building and copying on PoiSelectParam, then the region check and the product
 * category matcher. buildParams is expected to merge the current address's coordinates, the token
 * from the user info callback and the search flag into one map.
 */
package com.sdk.poibase

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PoiSelectParamTest {

    /**
     * Builds a base info that carries only a longitude and a latitude.
     */
    private fun place(lng: Double, lat: Double) = RpcPoiBaseInfo().also { it.lng = lng; it.lat = lat }

    @Test
    fun buildsRequestParamsAndCopies() {
        val param = PoiSelectParam<Any, Any>()
        param.currentAddress = place(116.4, 39.9)
        param.isSearch = 1
        param.getUserInfoCallback = object : PoiInfoProvider {
            // Only the primary value is expected in the params, under the key token; the secondary
            // and fallback values never appear.
            override fun getPrimary() = "tok"
            override fun getSecondary() = "unused"
            override fun getFallback() = ""
        }
        // Setting only a start pair should make hasStartPoi true while the end stays unset.
        param.startPoiAddressPair = PoiSelectPointPair(RpcPoi().also { it.base_info = place(116.4, 39.9) })

        val params = param.buildParams(RuntimeEnvironment.getApplication())
        assertEquals(mapOf("lng" to 116.4, "lat" to 39.9, "token" to "tok", "is_search" to 1), params)
        assertTrue(param.hasStartPoi())
        assertFalse(param.hasEndPoi())

        val copy = param.clone() as PoiSelectParam<*, *>
        assertNotSame(param, copy)
        // The copy shares the waypoint list instead of holding a new one, so changing the list
        // through either object changes it for both.
        assertSame(param.wayPointDataPairList, copy.wayPointDataPairList)
    }

    @Test
    fun regionAndCategoryRules() {
        assertTrue(RegionChecker.isInRegion(139.69, 35.69))
        assertFalse(RegionChecker.isInRegion(116.4, 39.9))
        // A global request is expected to count as in the region whatever its address, while a
        // param whose current address lies outside the region is expected to fail.
        assertTrue(RegionChecker.isInRegion(AddressParam().also { it.isGlobalRequest = true }))
        assertFalse(RegionChecker.isInRegion(CommonParam().also { it.currentAddress = place(116.4, 39.9) }))

        val category = ConfirmedProductCategory.getInstance()
        category.category = "taxi"
        assertTrue(category.matchesCategory("taxi"))
        // An empty category is expected to match whatever category is set.
        assertTrue(category.matchesCategory(""))
        assertFalse(category.matchesCategory("bus"))
    }
}
