/*
 * Static entry points that pass launch info, per-activity durations and page info unchanged to
 * LaunchTracker, adding no logic of their own.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchTracker;

import java.util.Map;

public class PerformanceReporter {

    public static void reportLaunch(Map<String, Object> info) {
        LaunchTracker.reportLaunch(info);
    }

    public static void reportDuration(String activityName, long duration) {
        LaunchTracker.reportDuration(activityName, duration);
    }

    public static void reportPage(Map<String, Object> info) {
        LaunchTracker.reportPage(info);
    }
}
