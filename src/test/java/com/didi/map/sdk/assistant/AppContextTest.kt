/*
 * Checks that AppContext keeps the application of the activity it is given and ignores a later
 * null. It then checks that JsonUtil2 fills a plain Kotlin class from JSON.
 */
package com.didi.map.sdk.assistant

import android.app.Activity
import com.didi.map.sdk.assistant.action.JsonUtil2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppContextTest {

    class Point(val name: String, val lat: Double)

    @Test
    fun keepsTheApplicationContextAndParsesJson() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AppContext.setAppContext(activity)
        /**
         * A null set must leave the stored context alone.
         */
        AppContext.setAppContext(null)
        /**
         * The activity's application is stored, not the activity itself.
         */
        assertSame(activity.application, AppContext.getAppContext())

        val point = JsonUtil2.fromJson2("{\"name\":\"stop\",\"lat\":39.9}", Point::class.java)
        assertEquals("stop", point.name)
        assertEquals(39.9, point.lat, 0.0)
    }
}
