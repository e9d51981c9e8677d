/*
 * Times each activity from onActivityCreated to its first onActivityResumed and hands the
 * duration, with the activity's class name, to PerformanceReporter. The callbacks are registered
 * only by initialize, and only when SafetyModeInitializer.pageSpeedEnable is already true at that
 * call. Start times live in a weak map keyed by activity.
 */
package com.didi.tools.performance.scheme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.didi.tools.performance.PerformanceReporter;
import com.didi.tools.performance.launch.SafetyModeInitializer;
import com.didi.tools.performance.scheme.log.Logger;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Measures each page, while page speed is on, from its creation to its first resume and reports
 * the duration.
 */
public class SchemeManager implements Application.ActivityLifecycleCallbacks {

    private static final SchemeManager INSTANCE = new SchemeManager();

    private final Map<Activity, Long> created = new WeakHashMap<>();

    public static SchemeManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Logger.getInstance().log("runtime-page ", "SchemeManager initialize pageSpeedEnable " + SafetyModeInitializer.pageSpeedEnable);
        if (SafetyModeInitializer.pageSpeedEnable) {
            Application app = (Application) context.getApplicationContext();
            // Unregistering first keeps a repeated initialize from registering this instance twice
            // and reporting every page twice.
            app.unregisterActivityLifecycleCallbacks(this);
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        created.put(activity, SystemClock.elapsedRealtime());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Removing the entry means only the first resume after creation is reported, and later
        // resumes find nothing; e.g. created at 10000 ms and resumed at 10350 ms reports 350.
        Long start = created.remove(activity);
        if (start != null) {
            PerformanceReporter.reportDuration(activity.getClass().getName(), SystemClock.elapsedRealtime() - start);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the start time of an activity destroyed before it ever resumed.
        created.remove(activity);
    }
}
