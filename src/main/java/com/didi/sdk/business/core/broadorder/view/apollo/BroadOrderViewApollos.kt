/*
 * Holds constant keys: two toggle names for card texts, each paired with title, subtitle and tts
 * parameter names.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

class BroadOrderViewApollos {
    companion object {

        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"

        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"

        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"

        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"

        /**
         * These have the same values as the strived-card parameter keys, so both card texts use
         * identical parameter names.
         */
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"

        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"

        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
    }
}
