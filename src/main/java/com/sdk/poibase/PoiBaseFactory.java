/*
 * Checks the context, initializes SystemUtil with it, and returns what PoiBaseApiProvider gives
 * for the application context.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiBaseFactory {

    /**
     * Defaults isForeignApp to false.
     */
    public static PoiBaseApi getPoiBase(Context context) {
        return getPoiBase(context, false);
    }

    public static PoiBaseApi getPoiBase(Context context, boolean isForeignApp) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }

        SystemUtil.init(context);
        return PoiBaseApiProvider.getPoiBase(context.getApplicationContext(), isForeignApp);
    }
}
