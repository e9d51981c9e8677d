/*
 * Runs a task once, either when the main looper's queue next goes idle or after a delayed backup
 * posted to BackgroundExecutor. Whichever path fires first cancels the other, and start() clears
 * any earlier pending run before arming both.
 */
package com.didi.sdk.foundation.push.didi.idle

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.BackgroundExecutor

/**
 * Runs a task once the main thread's message queue becomes idle.
 * A delayed backup run executes the task if the queue does not go idle in time.
 */
class IdleWorker @JvmOverloads constructor(
    private val task: IdleWorker.Task,
    private val backupDelayTimeMs: Long = DEFAULT_BACKUP_DELAY_MS
) : MessageQueue.IdleHandler {

    interface Task {
        fun execute()
    }

    private var backUpRunnable: Runnable? = null

    fun start() {
        // Cancels any earlier backup and idle handler, so repeated start() calls don't stack extra
        // runs.
        stop()

        val runnable = Runnable {
            PushLogger.log("PushConnService -> ", "IdleWorker backup execute")
            // Unregisters the idle handler so the task isn't run a second time when the queue
            // later goes idle.
            Looper.getMainLooper().queue.removeIdleHandler(this@IdleWorker)
            task.execute()
        }
        BackgroundExecutor.postDelayed(runnable, backupDelayTimeMs)
        backUpRunnable = runnable

        val mainQueue = Looper.getMainLooper().queue
        mainQueue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.apply {
            BackgroundExecutor.removeCallbacks(this)
        }

        val mainQueue = Looper.getMainLooper().queue
        mainQueue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        backUpRunnable?.apply {
            BackgroundExecutor.removeCallbacks(this)
        }
        task.execute()
        // Returning false removes this handler after this single call.
        return false
    }

    companion object {
        private const val DEFAULT_BACKUP_DELAY_MS = 5000L
    }
}
