// Stand-in for the business platform's TTS service, which this project cannot get; no speech
// engine is rebuilt. Each play is a task with its own id that is logged and told finished to its
// listener on the main thread, unless it is cancelled before.
package com.didi.sdk.business.api

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class TTService private constructor() {

    private val tasks = ConcurrentHashMap<Int, TTServiceProvider.Listener>()
    private val nextId = AtomicInteger()
    private val handler = Handler(Looper.getMainLooper())

    fun playTts(voiceData: ByteArray, priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
        val taskId = nextId.incrementAndGet()
        tasks[taskId] = listener
        Log.i(TAG, "play $taskId: ${voiceData.size} bytes, priority $priority, msg $msgId, ext $extInfo")
        handler.post { tasks.remove(taskId)?.onFinish(taskId) }
        return taskId
    }

    fun cancel(taskId: Int) {
        tasks.remove(taskId)
    }

    companion object {
        private const val TAG = "TTService"
        private val instance = TTService()

        fun getInstance(): TTService = instance
    }
}
