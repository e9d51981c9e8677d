/*
 * Base for named preference stores: a subclass supplies the file name, and this class opens that
 * private file once. It offers typed reads with defaults, plus a clear of the whole file through
 * one editor kept per store.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Store的抽象实现基类
 */
public abstract class PrefsStore {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public PrefsStore(Context context) {
        // getPrefsName runs before the subclass constructor body, so it must not rely on subclass
        // instance fields; a null or empty name falls back to the simple class name.
        String name = getPrefsName();
        if (StringUtil.isEmpty(name)) {
            name = getClass().getSimpleName();
        }
        preferences = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 定义仓库名称
     */
    protected abstract String getPrefsName();

    /**
     * 是否存在key
     */
    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public float getFloat(String key, float def) {
        return preferences.getFloat(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }

    public void clear() {
        // apply empties the in-memory values at once and writes to disk in the background.
        editor.clear().apply();
    }

}
