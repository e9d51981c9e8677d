/*
 * Holds string constants naming what triggers record serving, grouped under an annotation kept
 * only in source.
 */
package com.peltelin.driver.app.third.audiorecorder

/**
 * SOURCE retention leaves no annotation at run time; the constants still compile in.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioRecordServingStartType {

    companion object {
        const val TYPE_ORDER_STATUS_CHANGE: String = "type_order_status_change"
        const val TYPE_RECORD_CACHE_INIT: String = "type_record_cache_init"
        const val TYPE_RECORD_DURATION_CHANGE: String = "type_record_duration_change"
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"

        const val TYPE_COUNT_DOWN_FINISH: String = "type_count_down_finish"
    }
}
