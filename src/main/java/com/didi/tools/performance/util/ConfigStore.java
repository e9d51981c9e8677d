/*
 * Keeps performance settings in the private "performance_config" preferences, behind one lazily
 * made instance that reuses a single editor.
 */
package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The performance module's stored switches.
 */
public class ConfigStore {

    private static ConfigStore instance;

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private ConfigStore(Context context) {
        prefs = context.getSharedPreferences("performance_config", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Synchronized so that threads racing on first use make only one instance. It keeps only the
     * application context, so a passed activity is not retained.
     */
    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context.getApplicationContext());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Each put applies at once, and the disk write happens in the background.
     */
    public void put(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void apply() {
        editor.apply();
    }
}
