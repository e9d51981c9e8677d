/*
 * Plain JVM checks of bearing, angle unwrapping and signed difference, and linear LatLng
 * interpolation.
 */
package com.didi.hawiinav.core.geometry

import com.didi.map.outer.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test

class GeometryUtilsTest {

    @Test
    fun bearingAnglesAndInterpolation() {
        assertEquals(90f, GeometryUtils.bearing(LatLng(0.0, 0.0), LatLng(0.0, 1.0)), 1e-4f)
        assertEquals(0f, GeometryUtils.bearing(LatLng(0.0, 0.0), LatLng(1.0, 0.0)), 1e-4f)
        // 350 followed by 10 unwraps to 370, so the angle keeps climbing instead of jumping back.
        assertEquals(370f, GeometryUtils.unwrapAngle(350f, 10f))
        // 350 minus 10 wraps to -20, and 10 minus 350 wraps to +20.
        assertEquals(-20f, GeometryUtils.angleDiff(350f, 10f), 0f)
        assertEquals(20f, GeometryUtils.angleDiff(10f, 350f), 0f)
        // A quarter of the way from (0, 0) to (4, 8) is (1, 2).
        val mid = LatLngInterpolator().interpolate(0.25f, LatLng(0.0, 0.0), LatLng(4.0, 8.0))
        assertEquals(1.0, mid.latitude, 1e-9)
        assertEquals(2.0, mid.longitude, 1e-9)
    }
}
