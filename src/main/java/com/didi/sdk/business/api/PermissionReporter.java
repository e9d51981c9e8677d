/*
 * Singleton that turns each permission outcome into one permission_result analytics event.
 * reportGranted and reportDenied differ only in the granted flag they pass to report.
 */
package com.didi.sdk.business.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the result of each permission request to the analytics tracker, with the model's type
 * code.
 */
public final class PermissionReporter {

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

    /**
     * Builds a new attribute map for each event. The permissions value is the array joined with
     * commas, so {CAMERA, RECORD_AUDIO} becomes "CAMERA,RECORD_AUDIO", and granted is sent as 1 or
     * 0. permission must be non-null, because its getters are called directly.
     */
    private void report(int type, PermissionServiceProvider.Permission permission, boolean granted) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("type", type);
        attrs.put("scene", permission.getScene());
        attrs.put("permissions", TextUtils.join(",", permission.getString()));
        attrs.put("granted", granted ? 1 : 0);
        OmegaTracker.getInstance().trackEvent("permission_result", attrs);
    }
}
