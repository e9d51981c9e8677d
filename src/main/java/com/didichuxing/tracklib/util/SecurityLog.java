/*
 * Wraps android.util.Log so that each call writes only when LogSwitch.isEnabled() returns true at
 * that moment; the forms without a tag argument use the fixed tag SecurityChecker.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * Log输出控制类，仅在日志开关打开时输出
 */
public class SecurityLog {
    private static final String TAG = "SecurityChecker";


    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        // The switch is read on every call, so toggling it affects later calls with no
        // reinitialization.
        if (LogSwitch.isEnabled()) {
            Log.v(tag, msg);
        }
    }


    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.i(tag, msg);
        }
    }


    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.d(tag, msg);
        }
    }


    public static void e(String tag, String msg) {
        // Passes a null Throwable, so only the message is written.
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable e) {
        if (LogSwitch.isEnabled()) {
            Log.e(tag, msg, e);
        }
    }
}
