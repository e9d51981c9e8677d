/*
 * A static log for the POI module; init, reached through the provider, makes the file logger once
 * in the app's files directory.
 */
package com.sdk.poibase;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

/**
 * The POI module's log: each line goes to the system log and, once the POI API is set up, to the
 * module's daily log file.
 */
public class PoiLog {

    private static TrackFileLogger fileLogger;

    static synchronized void init(Context context) {
        if (fileLogger == null) {
            fileLogger = new TrackFileLogger(context.getFilesDir());
        }
    }

    public static void log(String tag, String format, Object... args) {
        // With no args the format is used as it is, so a stray percent sign cannot make
        // String.format throw.
        String message = args.length == 0 ? format : String.format(Locale.getDefault(), format, args);
        Log.i(tag, message);
        if (fileLogger != null) {
            fileLogger.info("%s %s", tag, message);
        }
    }
}
