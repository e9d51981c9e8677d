package com.peltelin.driver.gray

class GrayWhitePages {
    companion object {
        private const val HOME_PAGE = "MainActivity"

        /**
         * Exposed through a static getter so Java callers can skip the Companion accessor.
         */
        @JvmStatic
        val whitePages: List<String> = listOf(
            HOME_PAGE
        )
    }
}
