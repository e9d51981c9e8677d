// Stand-in for the business SDK's context holder, which this project cannot get; it answers with
// the running app.
package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.app.DriverApp;

public class BusinessContext {

    private static final BusinessContext INSTANCE = new BusinessContext();

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return DriverApp.getInstance();
    }
}
