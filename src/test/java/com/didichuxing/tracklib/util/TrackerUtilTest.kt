package com.didichuxing.tracklib.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrackerUtilTest {

    @Test
    fun mainThreadRunsPostedTasksOnTheMainLooper() {
        val ran = mutableListOf<String>()
        val poster = Thread {
            MainThread.post { ran.add("now:" + (Looper.myLooper() == Looper.getMainLooper())) }
            MainThread.postDelayed({ ran.add("later") }, 500)
        }
        poster.start()
        poster.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("now:true"), ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("now:true", "later"), ran)
    }
}
