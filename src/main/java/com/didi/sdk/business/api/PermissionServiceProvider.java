/*
 * Defines the permission module's vocabulary. A Permission describes one request, RequestCallback
 * receives that request's outcome, and each per-model interface hands out preset Permission
 * objects for named scenes, such as taking a picture from H5, face verification or scanning a
 * code.
 */
package com.didi.sdk.business.api;

/**
 * The permission module's API: what a request asks for, how its caller hears the result, and the
 * permissions each model offers.
 */
public interface PermissionServiceProvider {

    /**
     * One request: the Android permissions it asks for and how it is shown.
     */
    interface Permission {
        /**
         * Returns the Android permission names this request asks for; PermissionReporter joins
         * them with commas for its report.
         */
        String[] getString();

        String getDesc();

        boolean isCompulsive();

        int getRequestCode();

        int getScene();

        boolean checkOnPageStarted();

        Class<?> getCheckerClz();
    }

    /**
     * Hears the result of a request.
     */
    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface CameraPermission {
        Permission getOnH5TakePic();

        Permission getOnFaceVerify();

        Permission getOnScanCode();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface SdCardPermission {
        Permission getOnScanQrCode();

        Permission getOnH5TakePic();
    }
}
