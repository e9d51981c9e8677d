// Stand-in for the security collector SDK, which this project cannot get; it reads the answers
// from the app's own info and the JVM's time zone.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.TimeZone;

public class SafeCollector {

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getCurrentTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
