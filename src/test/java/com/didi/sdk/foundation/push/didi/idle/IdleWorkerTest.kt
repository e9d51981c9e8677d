/*
 * Checks that IdleWorker runs its task once per start, on whichever comes first: the main queue
 * going idle or a 1000 ms backup delay. It also checks that stop cancels both. goIdle posts an
 * empty message and drains the main looper, so an idle moment follows. passBackupDelay moves the
 * clock 2 seconds, past the delay, and then waits until a marker task on BackgroundExecutor has
 * run.
 */
package com.didi.sdk.foundation.push.didi.idle

import android.os.Handler
import android.os.Looper
import com.didi.sdk.tools.utils.BackgroundExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class IdleWorkerTest {

    @Test
    fun runsOnceWhicheverComesFirstAndStopCancelsBoth() {
        val runs = AtomicInteger()
        val worker = IdleWorker(object : IdleWorker.Task {
            override fun execute() {
                runs.incrementAndGet()
            }
        }, 1000L)

        worker.start()
        goIdle()
        assertEquals(1, runs.get())
        // After the idle run, the pending backup no longer fires, and the count stays at 1.
        passBackupDelay()
        assertEquals(1, runs.get())

        worker.start()
        passBackupDelay()
        assertEquals(2, runs.get())
        goIdle()
        assertEquals(2, runs.get())

        worker.start()
        // stop right after start leaves neither the idle trigger nor the backup armed.
        worker.stop()
        goIdle()
        passBackupDelay()
        assertEquals(2, runs.get())
    }

    /** Runs a message on the main queue, which then goes idle. */
    private fun goIdle() {
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun passBackupDelay() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        val flushed = CountDownLatch(1)
        BackgroundExecutor.execute { flushed.countDown() }
        assertTrue(flushed.await(5, TimeUnit.SECONDS))
    }
}
