// Stand-in for the business platform's API provider, which this project cannot get; it gives the
// application context.
package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.app.DriverApp;

public class ApiProvider {

    private static final ApiProvider INSTANCE = new ApiProvider();

    public static ApiProvider getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return DriverApp.getInstance();
    }
}
