// Stand-in for the business platform's TTS service interface, which this project cannot get: the
// priority a play is given and the listener that hears a play finish (see TTService).
package com.didi.sdk.business.api

interface TTServiceProvider {

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Priority

    interface Listener {
        fun onFinish(taskId: Int)
    }
}
