/*
 * Adapts either a Kotlin lambda or a Callable into one object whose compute() runs whichever one
 * the constructor received, so callers need only one code path for both forms.
 */
package com.didi.sdk.the_one_executors.task

import com.didi.sdk.the_one_executors.util.ErrorUtil
import java.util.concurrent.Callable

class CallWrapper<T> {
    private val job: (() -> T)?
    private val task: Callable<T>?

    constructor(job: () -> T) {
        this.job = job
        this.task = null
    }

    constructor(task: Callable<T>) {
        this.task = task
        this.job = null
    }

    /**
     * Exceptions thrown by the wrapped lambda or Callable pass straight out to the caller, since
     * nothing here catches them.
     */
    @Throws(Exception::class)
    fun compute(): T? {
        return when {
            task == null && job != null -> job.invoke()
            task != null && job == null -> task.call()
            else -> {
                ErrorUtil.runtimeError("you must set job or task on Call.")
                null
            }
        }
    }
}
