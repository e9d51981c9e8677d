/*
 * Checks how TrackApolloConfig answers from Apollo toggles and turns SecurityLog on. Also checks
 * that MainThread runs tasks posted from a background thread on the main looper. The toggles are
 * cleared after each test so that one test's config cannot leak into the next.
 */
package com.didichuxing.tracklib.util

import android.os.Looper
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrackerUtilTest {

    @After
    fun clearToggles() {
        Apollo.setToggles("[]")
    }

    @Test
    fun configAnswersFromTheTogglesAndSwitchesTheSecurityLog() {
        // This is logged before any toggle enables logging, so it must not appear under the
        // SecurityChecker tag.
        SecurityLog.d("before")
        assertEquals(0.001f, TrackApolloConfig.getHeartBeatLimit(), 0f)
        // In these params a flag value of 1 reads as on and 2 reads as off. omega_limit_common
        // sets the common limit.
        Apollo.setToggles("""[{"name": "tracks_config_limit_map", "allow": true,
            "params": {"enable_log": 1, "enable_network_cache": 2, "omega_limit_common": 0.2}}]""")
        assertTrue(TrackApolloConfig.isLogEnabled())
        assertFalse(TrackApolloConfig.isNetworkCacheEnabled())
        assertFalse(TrackApolloConfig.isOpenExemptDistraction())
        assertEquals(0.2f, TrackApolloConfig.getCommonLimit(), 0f)
        // The heartbeat limit is absent from the params, so it stays at the 0.001 default seen
        // before the toggle was set.
        assertEquals(0.001f, TrackApolloConfig.getHeartBeatLimit(), 0f)
        SecurityLog.d("after")
        assertEquals(listOf("after"), ShadowLog.getLogsForTag("SecurityChecker").map { it.msg })
    }

    @Test
    fun mainThreadRunsPostedTasksOnTheMainLooper() {
        val ran = mutableListOf<String>()
        val poster = Thread {
            // The message records whether the task ran on the main looper.
            MainThread.post { ran.add("now:" + (Looper.myLooper() == Looper.getMainLooper())) }
            MainThread.postDelayed({ ran.add("later") }, 500)
        }
        poster.start()
        poster.join()
        // idle runs only the tasks that are due now. The delayed task waits until the shadow clock
        // advances by 500 ms.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("now:true"), ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("now:true", "later"), ran)
    }
}
