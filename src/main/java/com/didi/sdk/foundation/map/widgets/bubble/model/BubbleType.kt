/*
 * Declares a source-retained annotation grouping the integer bubble type constants.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class BubbleType {

    companion object {
        const val BUBBLE_TYPE_NO_STOP: Int = 1
        /**
         * Type numbers differ from the matching BubblePriority values.
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER: Int = 2
    }
}
