/*
 * Writes info-level lines under the tag "Performance", with the caller's tag joined straight onto
 * the message and no separator.
 */
package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * The performance module's log.
 */
public class Logger {

    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i("Performance", tag + msg);
    }
}
