/*
 * Integer codes for a grant status, and an annotation marking the fields, functions and parameters
 * that store one.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class GrantStatus {
    /**
     * UNKNOWN adds a third state beside 0 and 1, so the value cannot be read as a boolean.
     */
    companion object {
        //未授权
        const val DENIED = 0
        //授权
        const val GRANTED = 1
        //权限未知
        const val UNKNOWN = 2
    }
}
