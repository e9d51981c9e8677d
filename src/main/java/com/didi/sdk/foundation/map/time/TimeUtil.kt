/*
 * Formats a second count as minutes plus leftover seconds through the app's localized string
 * resource.
 */
package com.didi.sdk.foundation.map.time

import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

/**
 * @function 时间工具类
 *
 */
object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        var timeUnitSecond = timeUnitSecond
        // Negative input is clamped, so -5 formats as zero.
        if (timeUnitSecond < 0) {
            timeUnitSecond = 0
        }
        // toMinutes truncates, so 125 seconds gives 2 minutes and 125 - 120 = 5 seconds.
        val minute = TimeUnit.SECONDS.toMinutes(timeUnitSecond)
        return String.format(
            BusinessContext.getInstance().appContext.getString(R.string.common_txt_minute_second),
            minute,
            timeUnitSecond - TimeUnit.MINUTES.toSeconds(minute)
        )
    }
}
