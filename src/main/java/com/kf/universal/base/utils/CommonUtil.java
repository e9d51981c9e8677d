package com.kf.universal.base.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the values the pay module keeps on the device: single values such as the uuid and token,
 * and the extra parameters sent with every pay request.
 */
public class CommonUtil {

    private static final String STORE = "universal_pay";
    private static final String EXTRA_PARAMS_STORE = "universal_pay_extra_params";

    public static String getStoredValue(Context context, String key) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(key, null);
    }

    public static Map<String, Object> getExtraParams(Context context) {
        return new HashMap<String, Object>(context.getSharedPreferences(EXTRA_PARAMS_STORE, Context.MODE_PRIVATE).getAll());
    }
}
