/*
 * Singleton that lets library code get a Context: getAppContext returns DriverApp's current
 * instance on every call and stores nothing itself.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.app.DriverApp;

/**
 * Gives library code the application context.
 */
public final class ApplicationHolder {

    private static final ApplicationHolder INSTANCE = new ApplicationHolder();

    public static ApplicationHolder getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return DriverApp.getInstance();
    }
}
