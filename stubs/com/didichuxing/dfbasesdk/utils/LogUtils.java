// Stand-in for the face/document SDK's logger, which this project cannot get; it writes to
// android.util.Log.
package com.didichuxing.dfbasesdk.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "dfbasesdk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
