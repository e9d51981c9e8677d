// Stand-in for the business platform's device info, which this project cannot get; it answers from
// android.os.Build.
package com.didi.sdk.business.api;

import android.os.Build;

public class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
