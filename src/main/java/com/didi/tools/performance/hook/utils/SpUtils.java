/*
 * Reads and writes boolean flags in the private "performance_hook" preferences through one shared
 * instance.
 */
package com.didi.tools.performance.hook.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.app.DriverApp;

/**
 * The hook reports' stored flags.
 */
public class SpUtils {

    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looks the preferences up on every call through DriverApp.getInstance(), so it works only
     * after DriverApp.onCreate has set that instance.
     */
    private SharedPreferences prefs() {
        return DriverApp.getInstance().getSharedPreferences("performance_hook", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, and the new value can be read at once.
        prefs().edit().putBoolean(key, value).apply();
    }
}
