package com.didi.sdk.business.api;

import android.text.TextUtils;
import android.util.Log;

/**
 * Reports the result of each permission request, with the model's type code.
 */
public final class PermissionReporter {

    private static final String TAG = "PermissionReporter";
    private static final PermissionReporter INSTANCE = new PermissionReporter();

    public static PermissionReporter getInstance() {
        return INSTANCE;
    }

    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        report(type, permission, true);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        report(type, permission, false);
    }

    private void report(int type, PermissionServiceProvider.Permission permission, boolean granted) {
        Log.i(TAG, "type=" + type + " scene=" + permission.getScene() + " permissions="
                + TextUtils.join(",", permission.getString()) + " granted=" + granted);
    }
}
