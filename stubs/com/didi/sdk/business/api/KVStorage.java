// Stand-in for the business platform's key-value storage, which this project cannot get; it reads
// and writes one SharedPreferences file.
package com.didi.sdk.business.api;

import android.content.SharedPreferences;

public class KVStorage {

    private final SharedPreferences prefs;

    KVStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
