/*
 * Supplies values for pay requests from the app's account, the device id and a private preferences
 * store.
 */
package com.kf.universal.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.AccountApi;
import com.didi.sdk.security.DeviceIdUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the values the pay module sends from the app: the signed-in driver's token and the
 * device's uuid, and the extra parameters kept on the device for every pay request.
 */
public class CommonUtil {

    private static final String EXTRA_PARAMS_STORE = "universal_pay_extra_params";

    public static String getStoredValue(Context context, String key) {
        // Only "token" and "uuid" are known keys. Any other key gives null, and the context is not
        // used.
        if ("token".equals(key)) {
            return AccountApi.getInstance().getToken();
        }
        return "uuid".equals(key) ? DeviceIdUtil.getSuuid() : null;
    }

    public static Map<String, Object> getExtraParams(Context context) {
        // Copies all stored entries, so changes to the returned map never reach the store.
        return new HashMap<String, Object>(context.getSharedPreferences(EXTRA_PARAMS_STORE, Context.MODE_PRIVATE).getAll());
    }
}
