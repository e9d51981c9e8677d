/*
 * One HandlerThread, started when the class loads, runs every posted task in order;
 * removeCallbacks drops only pending posts of that same Runnable instance, not one already
 * running.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs tasks one after another on a background thread of its own.
 */
public final class BackgroundExecutor {

    private static final Handler HANDLER;

    static {
        // The thread starts before getLooper, which waits until the looper exists; it is never
        // quit.
        HandlerThread thread = new HandlerThread("BackgroundExecutor");
        thread.start();
        HANDLER = new Handler(thread.getLooper());
    }

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
