/*
 * A synchronized lazy start: the file log is set up before the API is made, and concurrent first
 * calls still do both only once.
 */
package com.sdk.poibase;

import android.content.Context;

/**
 * Makes the app's one POI API and sets up the module's log with it.
 */
class PoiBaseApiProvider {

    private static PoiBaseApi poiBase;

    static synchronized PoiBaseApi getPoiBase(Context context, boolean isForeignApp) {
        if (poiBase == null) {
            PoiLog.init(context);
            poiBase = new PoiBaseApi();
        }
        return poiBase;
    }
}
