/*
 * Checks TimeUtil.changeTimeToStr on seconds: 125 gives 2 min 5 s, minutes are not carried into
 * hours (3725 gives 62 min 5 s), and a negative input gives 0 min 0 s.
 */
package com.didi.sdk.foundation.map.time

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    @Test
    fun formatsMinutesAndSeconds() {
        assertEquals("2 min 5 s", TimeUtil.changeTimeToStr(125))
        assertEquals("62 min 5 s", TimeUtil.changeTimeToStr(3725))
        assertEquals("0 min 0 s", TimeUtil.changeTimeToStr(-30))
    }
}
