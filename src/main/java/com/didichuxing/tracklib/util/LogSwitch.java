/*
 * Static, non-instantiable check that reads the tracking config's log flag on every call and
 * caches nothing.
 */
package com.didichuxing.tracklib.util;

/**
 * 日志开关，由 Apollo 配置的 enable_log 控制
 */
public class LogSwitch {

    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return TrackApolloConfig.isLogEnabled();
    }
}
