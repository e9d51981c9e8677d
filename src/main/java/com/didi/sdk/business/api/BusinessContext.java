package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.app.DriverApp;

/**
 * The business modules' view of the running app.
 */
public class BusinessContext {

    private static final BusinessContext INSTANCE = new BusinessContext();

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return DriverApp.getInstance();
    }
}
