// Stand-in for the security collector SDK's app-info reader, which this project cannot get; it
// reads the package name from the context.
package com.didichuxing.security.safecollector;

import android.content.Context;

public class AppInfoCollector {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
