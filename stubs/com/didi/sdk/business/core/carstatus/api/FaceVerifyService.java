/*
 * Stand-in for the face-verification SDK, which this project cannot get (a biometric service).
 * It verifies nobody: every verification fails unless a test has set the result; the result is
 * handed back on the main thread.
 */
package com.didi.sdk.business.core.carstatus.api;

import android.os.Handler;
import android.os.Looper;

public final class FaceVerifyService {
    public interface Callback {
        void onResult(boolean result);
    }

    private static volatile boolean result;

    private FaceVerifyService() {
    }

    public static void verify(int scene, Callback callback) {
        boolean verified = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(verified));
    }

    /** Only tests call this. */
    public static void setResultForTest(boolean value) {
        result = value;
    }
}
