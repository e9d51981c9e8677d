/*
 * Posts runnables, either at once or after a delay, to one Handler bound to the main Looper, so
 * they run on the main thread. Null runnables are dropped without error.
 */
package com.didichuxing.tracklib.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 将任务投递到主线程执行
 */
public class MainThread {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        if (runnable != null) {
            HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            HANDLER.postDelayed(runnable, delayMillis);
        }
    }

}
