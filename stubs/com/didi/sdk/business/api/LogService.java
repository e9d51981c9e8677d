// Stand-in for the business platform's log service, which this project cannot get; it writes to
// android.util.Log.
package com.didi.sdk.business.api;

import android.util.Log;

public class LogService {

    private static final LogService INSTANCE = new LogService();

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i("LogService", msg);
    }
}
