/*
 * Annotation with source retention whose companion constants 1 to 3 name serial event kinds for
 * Int parameters, fields or functions.
 */
package com.peltelin.driver.order_serving.serving.model

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class SerialEventType {

    companion object{
        const val SERIAL_GRAB_FAIL = 1
        const val SERIVING = 2
        const val SERIAL_PULLING_FINISH = 3
    }
}
