// Stand-in for the security collector SDK's process lookup, which this project cannot get; it
// answers from the app's process name.
package com.didichuxing.security.safecollector;

import android.content.Context;

public class SafeProcessUtil {

    public static String getCurrentProcessName(Context context) {
        return context.getApplicationInfo().processName;
    }
}
