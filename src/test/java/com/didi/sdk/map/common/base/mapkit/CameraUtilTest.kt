/*
 * Covers CameraUtil camera moves, GeoUtil comparisons and SensingChecker's zoom-based range. A
 * camera move can set the zoom explicitly, the animated move here sets 18, and centering keeps the
 * current zoom. postMarkerArrivalCheck waits the given delay on the main looper before hooking a
 * select listener into the marker, and selecting then calls the provider's onArrived.
 */
package com.didi.sdk.map.common.base.mapkit

import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.didi.sdk.map.common.base.poi.PoiHolder
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraUtilTest {

    @Test
    fun movesCameraAndReportsArrivalAtThePoi() {
        val map = Map()
        CameraUtil.moveCameraWithZoom(map, LatLng(39.9, 116.4), false, 16f)
        assertEquals(16f, map.cameraPosition.zoom)
        CameraUtil.moveCameraAnimated(map, LatLng(39.91, 116.41), true, true)
        // The animated move leaves the zoom at 18 even though 16 was set before, so this call sets
        // its own zoom.
        assertEquals(18f, map.cameraPosition.zoom)
        CameraUtil.moveCameraToCenter(map, LatLng(39.9, 116.4), false)
        // Centering keeps the 18 from the previous move.
        assertEquals(18f, map.cameraPosition.zoom)

        var listener: CommonPoiSelectMarkerView.OnSelectListener? = null
        // The marker override captures the listener instead of wiring a real view.
        val marker = object : HpCommonPoiMarker() {
            override fun setSelectListener(l: CommonPoiSelectMarkerView.OnSelectListener) {
                listener = l
            }
        }
        var arrived = false
        val provider = object : PoiHolder.PoiProvider {
            override fun getPoi() = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { lat = 39.9; lng = 116.4 } }
            override fun isReady() = true
            override fun onArrived() { arrived = true }
        }
        CameraUtil.postMarkerArrivalCheck(map, marker, provider, 500)
        // Nothing is hooked before the 500 ms delay has passed.
        assertNull(listener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Selecting the marker is what reports the arrival.
        listener!!.onSelected()
        assertTrue(arrived)
    }

    @Test
    fun geoUtilComparesLocations() {
        // Points 0.000005 degrees apart in both axes count as nearby, while a 0.0001 degree gap in
        // latitude does not.
        assertTrue(GeoUtil.isNearby(LatLng(39.9, 116.4), LatLng(39.900005, 116.400005)))
        assertFalse(GeoUtil.isNearby(LatLng(39.9, 116.4), LatLng(39.9001, 116.4)))
        assertFalse(GeoUtil.isSameLocation(LatLng(39.9, 116.4), null))
        val poi = { lat: Double -> RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { this.lat = lat; lng = 116.4 } } }
        assertTrue(GeoUtil.isSamePoi(poi(39.9), poi(39.9)))
        assertFalse(GeoUtil.isSamePoi(poi(39.9), poi(39.91)))
        // One degree of latitude along a meridian comes to about 111,190 m, accepted within 50 m.
        assertEquals(111190.0, GeoUtil.distanceMeters(0.0, 0.0, 1.0, 0.0), 50.0)
    }

    @Test
    fun sensingRangeFollowsTheZoomTable() {
        val context = RuntimeEnvironment.getApplication()
        // At LEVEL_1 the destination range ends between 85 and 86 dp: 85 times density is inside,
        // 86 times density is not, and a negative distance is outside.
        val density = context.resources.displayMetrics.density
        val type = SensingChecker.DESTINATION_SENSING_TYPE
        assertTrue(SensingChecker.isWithinSensingRange(85.0 * density, ZoomTable.LEVEL_1, context, type))
        assertFalse(SensingChecker.isWithinSensingRange(86.0 * density, ZoomTable.LEVEL_1, context, type))
        assertFalse(SensingChecker.isWithinSensingRange(-1.0, ZoomTable.LEVEL_1, context, type))
    }
}
