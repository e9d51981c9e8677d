/*
 * Integer codes for what is collected, with a matching annotation for fields, functions and
 * parameters.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class CollectType {
    companion object {
        //蓝牙
        const val BLUETOOTH = 1
        //wifi
        const val WIFI = 2
    }
}
