package com.didi.sdk.tools.utils

class DoubleClickUtil {
    companion object {
        private const val CONSTANT_1000 = 1000
        private var sLastClickTime: Long = 0

        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(CONSTANT_1000)
        }

        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - sLastClickTime
            // Zero or negative gaps do not count as fast clicks; a fast click leaves the stored
            // time unchanged.
            if (timeD in 1L until timeLength) {
                return true
            }
            sLastClickTime = time
            return false
        }
    }
}
