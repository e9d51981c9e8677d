/*
 * Holds either a no-result lambda or a Runnable, and execute() runs whichever one the constructor
 * received, giving one entry point for both forms.
 */
package com.didi.sdk.the_one_executors.task

import com.didi.sdk.the_one_executors.util.ErrorUtil

class JobWrapper {
    private val job: (() -> Unit)?
    private val task: Runnable?

    constructor(job: () -> Unit) {
        this.job = job
        this.task = null
    }

    constructor(task: Runnable) {
        this.task = task
        this.job = null
    }

    /**
     * Exceptions thrown by the wrapped work reach the caller uncaught.
     */
    fun execute() {
        when {
            task == null && job != null -> job.invoke()
            task != null && job == null -> task.run()
            else -> ErrorUtil.runtimeError("you must set job or task.")
        }
    }
}
