// Stand-in for the Prism page-tracking SDK, which this project cannot get; it holds the package name
// and analytics host it is given and logs its start.
package com.xiaojuchefu.prism.tool;

import android.app.Application;
import android.util.Log;

public class Prism {

    private static String packageName;
    private static String omegaHost;

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setOmegaHost(String host) {
        omegaHost = host;
    }

    public static void init(Application app) {
        Log.i("Prism", "init " + packageName + " " + omegaHost);
    }
}
