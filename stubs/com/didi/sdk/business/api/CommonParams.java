/*
 * Stand-in for the maker's business SDK, which this project cannot get: the parameters sent with
 * every request, taken fresh from the installed app and the device on each read.
 */
package com.didi.sdk.business.api;

import android.os.Build;

import com.peltelin.driver.app.DriverApp;

import java.util.HashMap;
import java.util.Map;

public final class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();

    private CommonParams() {
    }

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("appversion", DriverApp.getAppInfo().getVersionName());
        params.put("app_vcode", DriverApp.getAppInfo().getVersionCode());
        params.put("os", "android");
        params.put("osversion", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        return params;
    }
}
