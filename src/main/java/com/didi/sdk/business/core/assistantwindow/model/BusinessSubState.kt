/*
 * Groups integer business sub-state values under a marker annotation with source retention, which
 * is discarded at compile time.
 */
package com.didi.sdk.business.core.assistantwindow.model

/**
 * 业务子状态取值
 */

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class BusinessSubState {
    /**
     * NONE is -1, so it cannot clash with the order sub-states 0 and 1.
     */
    companion object {
        /**
         * 待接
         */
        const val ORDER_BOOM_COMING = 0
        /**
         * 即将开抢
         */
        const val ORDER_BOOMING = 1
        /**
         * 无子状态
         */
        const val NONE = -1
    }
}
