// Stand-in for the business platform's app settings, which this project cannot get. It answers
// from the running app (package, debuggable flag, AppConfig's id), the logged-in driver
// (DriverInfoManager) and this app's fixed platform values below.
package com.didi.sdk.business.api;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;

import com.peltelin.driver.app.AppConfig;
import com.peltelin.driver.app.DriverApp;

public class BusinessConfig {

    private static final BusinessConfig INSTANCE = new BusinessConfig();

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return AppConfig.getAppId();
    }

    public String getPackageName() {
        return DriverApp.getInstance().getPackageName();
    }

    public boolean isDebug() {
        return (DriverApp.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getUid() {
        return DriverInfoManager.getInstance().getUid();
    }

    public String getCompanyId() {
        return "1";
    }

    public int getBizType() {
        return 1;
    }

    public String getAccessKeyId() {
        return "1";
    }

    public String getAppMarketChannel() {
        return "1";
    }

    public int getTextCursorColor() {
        return Color.BLACK;
    }
}
