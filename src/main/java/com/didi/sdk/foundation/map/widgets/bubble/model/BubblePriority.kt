/*
 * Declares a source-retained annotation whose companion holds integer priority constants for the
 * no-stop and wait-passenger bubble cases.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class BubblePriority {

    companion object {
        const val BUBBLE_PRIORITY_NO_STOP: Int = 2

        const val BUBBLE_PRIORITY_WAIT_PASSENGER: Int = 3
    }
}
