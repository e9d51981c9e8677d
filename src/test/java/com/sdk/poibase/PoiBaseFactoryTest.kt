/*
 * Checks that PoiBaseFactory returns the same instance whether it is given an activity or that
 * activity's application, and that a null context throws a RuntimeException.
 */
package com.sdk.poibase

import android.app.Activity
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoiBaseFactoryTest {

    @Test
    fun givesOnePoiApiForTheApp() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertSame(PoiBaseFactory.getPoiBase(activity), PoiBaseFactory.getPoiBase(activity.application, true))
        assertThrows(RuntimeException::class.java) { PoiBaseFactory.getPoiBase(null) }
    }
}
