/*
 * A runtime-retained annotation whose companion holds integer view types 0 to 3, for broadcast,
 * service notice, image and text cards.
 */
package com.didi.sdk.business.core.msg.api.config

@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object {
        /**
         * 播报
         */
        const val HOLDER_TYPE_BROADCAST = 0
        /**
         * Notice
         */
        const val HOLDER_TYPE_SERVICE_NOTICE = 1
        /**
         * Image
         */
        const val HOLDER_TYPE_PIC = 2
        /**
         * Text
         */
        const val HOLDER_TYPE_TEXT = 3
    }
}
