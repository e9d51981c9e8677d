/*
 * A Robolectric test that loads fixed toggles into the toggle store. It then checks
 * MapVendorHelper's vendor choice for several package names and for a null context, along with the
 * navigation feature, the map-type toggle and the tile setting it reads.
 */
package com.didi.common.mapvendor

import android.content.Context
import android.content.ContextWrapper
import com.didi.common.map.MapVendor
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapVendorHelperTest {

    /**
     * Wraps the test application but reports the given package name and returns itself as the
     * application context, so the helper sees that package.
     */
    private fun app(packageName: String): Context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getApplicationContext() = this
        override fun getPackageName() = packageName
    }

    @Test
    fun selectsVendorByPackageAndToggles() {
        Apollo.setToggles("""[{"name":"didimap_android_new_map_type_toggle","allow":true},
            {"name":"didimap_android_hwi_navi_feature_toggle","allow":true,"params":{"NAVI_FEATURE":"lane"}}]""")
        assertEquals(MapVendor.TENCENT, MapVendorHelper.selectVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")))
        assertEquals(MapVendor.DIDI, MapVendorHelper.selectVendor(MapVendor.DMAP_ONLY, app("com.sdu.didi.psnger")))
        assertEquals(MapVendor.GOOGLE, MapVendorHelper.selectVendor(null, app("com.didiglobal.rider")))
        assertEquals(MapVendor.TENCENT, MapVendorHelper.selectVendor(MapVendor.TENCENT, app("com.example")))
        // With neither a vendor nor a context, the expected result is the vendor the second
        // assertion expects.
        assertEquals(MapVendor.DIDI, MapVendorHelper.selectVendor(null, null))

        // Read from the NAVI_FEATURE param of the toggle loaded above.
        assertEquals("lane", MapVendorHelper.getNaviFeature())
        assertFalse(MapVendorHelper.isMapTypeToggleOn())
        assertTrue(MapVendorHelper.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")))
        assertFalse(MapVendorHelper.isHawaiiGoogleTileEnabled(app("com.sdu.didi.gsui")))
        // An empty list leaves the toggle store empty for the tests that follow.
        Apollo.setToggles("[]")
    }
}
