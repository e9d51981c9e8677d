// Stand-in for the logging SDK's logger lookup, which this project cannot get; its loggers write to
// android.util.Log under their tag.
package com.didi.sdk.log;

import android.util.Log;

public class LogUtil {

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void d(String msg) {
            Log.d(tag, msg);
        }
    }
}
