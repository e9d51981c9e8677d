/*
 * Integer codes for a bond state, plus an annotation that tags the fields, functions and
 * parameters holding one.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class BTBondState {
    /**
     * The codes run 0 to 2, and any other integer matches none of them.
     */
    companion object {
        //未配对
        const val UN_BONDED = 0
        //已配对
        const val BONDED = 1
        //正在配对
        const val BONDING = 2
    }
}
