// Stand-in for a security collector SDK class that the code reaches only by its obfuscated names,
// which this project cannot get; the one member called answers the device model from
// android.os.Build.
package com.didichuxing.security.safecollector;

import android.os.Build;

public class edennrrdeuseettvrehyhthetkmnvd {

    public static String edennrrdeuseettvrehyhthereoqtnuh() {
        return Build.MODEL;
    }
}
