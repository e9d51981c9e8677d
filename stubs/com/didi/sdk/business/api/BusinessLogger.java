// Stand-in for the business platform's logger, which this project cannot get; it writes each line
// to android.util.Log.
package com.didi.sdk.business.api;

import android.util.Log;

public class BusinessLogger {

    private static final String TAG = "BusinessLogger";
    private static final BusinessLogger INSTANCE = new BusinessLogger();

    public static BusinessLogger getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public void log(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public void info(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public void logError(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }
}
