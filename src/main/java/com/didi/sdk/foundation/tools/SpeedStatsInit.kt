/*
 * Logs SpeedStatsManager's start time under the SpeedStats tag; if start() has not run yet, it
 * logs 0.
 */
package com.didi.sdk.foundation.tools

import com.didi.sdk.business.api.BusinessLogger

/**
 * Sets up the stats of a top-speed order once they are started.
 */
object SpeedStatsInit {

    @JvmStatic
    fun init() {
        BusinessLogger.getInstance().info("SpeedStats", "started at ${SpeedStatsManager.getInstance().startTime}")
    }
}
