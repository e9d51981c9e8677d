/*
 * Time helpers that read the clock, format instants with SimpleDateFormat patterns, split
 * durations into minutes and seconds, and compare days. Both clock readers compare
 * System.currentTimeMillis against TIME_THRESHOLD to decide whether to scale by 1000.
 * formatCurrentTime feeds the millisecond reader into formatTime, and the string constants here
 * serve as its pattern arguments. Day comparison is pinned to GMT+08:00, while formatting and
 * field extraction use the device default zone.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {
        /***
         * 毫秒
         */
        private const val MILLISECOND_SPEC = 1000

        const val MS = "mm分ss秒"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MD_OR_HM = "MM/dd HH:mm"
        const val MD = "MM月dd日"
        const val YYMD = "yyyy年MM月dd日"
        const val HM = "HH:mm"
        const val MD_HM = "MM-dd HH:mm"
        const val MDHM = "MM月dd日 HH:mm"
        const val YMD = "yyyy-MM-dd"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"

        @JvmStatic
        fun currentTimeSeconds(): Long {
            var currentTimeSeconds = System.currentTimeMillis()
            // Values above TIME_THRESHOLD are taken as milliseconds, so 1,700,000,000,000 exceeds
            // 1E11 and becomes 1,700,000,000.
            if (currentTimeSeconds > TIME_THRESHOLD) {
                currentTimeSeconds /= 1000
            }
            return currentTimeSeconds
        }

        @JvmStatic
        fun currentTimeMillis(): Long {
            var timeMillis = System.currentTimeMillis()
            // Values below TIME_THRESHOLD are taken as seconds and scaled up by 1000.
            if (timeMillis < TIME_THRESHOLD) {
                timeMillis *= 1000
            }
            return timeMillis
        }

        @JvmStatic
        fun getCurrentTimeZone(): String? {
            return SafeCollector.getCurrentTimeZone().toString()
        }

        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // A null or empty pattern returns an empty string before SimpleDateFormat is reached,
            // and other patterns use the device default zone and locale.
            if (StringUtil.isEmpty(format)) {
                return ""
            }
            return SimpleDateFormat(format).format(Date(ms))
        }

        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(TimeUtil.currentTimeMillis(), format)
        }

        /**
         * 将毫秒数格式化为 分:秒
         */
        @JvmStatic
        fun getFormattedCountdown(ms: Long): String {
            // For example, 3,725,000 ms is 3725 s, which gives 5 seconds and 62 % 60 = 2 minutes,
            // so the result is "02:05" and whole hours are dropped.
            val mSeconds = ms / MILLISECOND_SPEC % 60
            val mMinutes = ms / MILLISECOND_SPEC / 60 % 60

            //将剩余的时间转为分：秒，并格式化display
            return String.format(Locale.getDefault(), "%02d:%02d", mMinutes, mSeconds)
        }

        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val cal1 = Calendar.getInstance()
            // Both calendars use GMT+08:00, so the day boundary does not follow the device zone.
            cal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal1.timeInMillis = millisec1
            val cal2 = Calendar.getInstance()
            cal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal2.timeInMillis = millisec2
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? = IntArray(3).apply {
            val cal = Calendar.getInstance()
            cal.timeInMillis = time
            // DATE is the day of the month in the device zone, and the array holds day, hour and
            // minute in that order.
            val d = cal.get(Calendar.DATE)
            val h = cal.get(Calendar.HOUR_OF_DAY)
            val m = cal.get(Calendar.MINUTE)
            this[0] = d
            this[1] = h
            this[2] = m
        }

        private const val TIME_THRESHOLD = 1E11
    }
}
