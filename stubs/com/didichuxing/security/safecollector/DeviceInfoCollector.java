// Stand-in for the security SDK's device info collector, which this project cannot get; it
// answers from android.os.Build.
package com.didichuxing.security.safecollector;

import android.os.Build;

public class DeviceInfoCollector {

    public static String getModel() {
        return Build.MODEL;
    }
}
