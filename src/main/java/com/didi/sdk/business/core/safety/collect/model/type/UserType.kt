/*
 * Integer codes for a user type, with an annotation for fields, functions and parameters holding
 * one.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class UserType {
    /**
     * The codes start at 1, so 0 is not one of them.
     */
    companion object {
        //乘客
        const val PSG = 1
        //车主
        const val DRIVER = 2
    }
}
