/*
 * Checks that MapApolloConfig reads its values from the toggles set through Apollo.setToggles,
 * taking a param when an allowed toggle carries it and falling back to a default otherwise.
 */
package com.sdk.address.util

import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapApolloConfigTest {

    @Test
    fun readsTogglesAndParams() {
        // gray_map_logo_view has allow but no params, and the test expects it to read as enabled.
        Apollo.setToggles("""[{"name":"map_confirmstart_bestview_maplevel_android","allow":true,"params":{"normal_maplevel":15.5}},
            {"name":"gray_map_use_recsug_cache","allow":true,"params":{"sugfailcount":5}},
            {"name":"wyc_old_and_new_dropoff_confirm_NA_switch","allow":true,"params":{"is_new":2}},
            {"name":"gray_map_logo_view","allow":true}]""")
        assertEquals(15.5f, MapApolloConfig.getMapZoomLevel(), 0f)
        assertEquals(5, MapApolloConfig.getSugFailCount())
        // No toggle supplies the city saved count, so 3 is the default the test expects.
        assertEquals(3, MapApolloConfig.getCitySavedCount())
        // The test expects an allowed toggle whose is_new param is 2 to leave the new drop-off
        // confirm off.
        assertFalse(MapApolloConfig.isNewDropoffConfirmEnabled())
        assertTrue(MapApolloConfig.isGrayMapLogoViewEnabled())
        // No toggle is given for this check, so it is expected to be off.
        assertFalse(MapApolloConfig.isNativeEndDragMapEnabled())

        // Setting an empty list is expected to replace the earlier toggles, so the zoom level
        // falls back to 17.
        Apollo.setToggles("[]")
        assertEquals(17f, MapApolloConfig.getMapZoomLevel(), 0f)
    }
}
