/*
 * Reports whether a click comes too soon after the last accepted click. The time of that click is
 * kept in shared static state.
 */
package com.didi.sdk.tools.utils

class DoubleClickUtil {
    companion object {
        private const val DEFAULT_TIME_LENGTH_MS = 1000
        private var sLastClickTime: Long = 0

        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(DEFAULT_TIME_LENGTH_MS)
        }

        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - sLastClickTime
            // A 300 ms gap with a 1000 ms window returns true and leaves the timestamp unchanged,
            // so the window counts from the last accepted click. A 0 ms gap counts as accepted.
            if (timeD in 1L until timeLength) {
                return true
            }
            sLastClickTime = time
            return false
        }
    }
}
