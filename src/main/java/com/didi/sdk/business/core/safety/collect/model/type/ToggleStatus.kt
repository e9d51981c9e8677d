/*
 * Integer codes for a toggle status, with an annotation for fields, functions and parameters
 * holding one.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ToggleStatus {
    /**
     * These share the numbers 0, 1 and 2 with GrantStatus, so an Int alone doesn't show which set
     * it belongs to.
     */
    companion object {
        //开关关闭
        const val CLOSE = 0
        //开关打开
        const val OPEN = 1
        //开关AND权限未知
        const val UNKNOWN = 2
    }
}
