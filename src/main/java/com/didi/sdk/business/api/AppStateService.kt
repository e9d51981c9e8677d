/*
 * Turns per-activity lifecycle callbacks into app-level foreground events. init resets the
 * singleton and registers it with the Application. After that, the started and stopped callbacks
 * keep a count of started activities, and only the changes from 0 to 1 and from 1 to 0 reach
 * listeners. Switching pages raises no event: Android starts the new activity before it stops the
 * old one, so the count goes 1, 2, 1 and never touches zero.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's app state service: counts the started activities and tells the listeners when the
 * count leaves or reaches zero.
 */
class AppStateService private constructor() : AppStateServiceProvider, Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write list, so a listener can be added while events are being delivered without
     * breaking the loop.
     */
    private val listeners = CopyOnWriteArrayList<AppStateServiceProvider.ForegroundStateChangeListener>()
    private var startedActivities = 0

    /** Starts afresh with the given app: no listeners, no started activities. */
    fun init(app: Application) {
        listeners.clear()
        startedActivities = 0
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun addForegroundStateChangeListener(listener: AppStateServiceProvider.ForegroundStateChangeListener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the old value, so only the first start (0 before, 1 after)
        // reports STATE_ACTIVE.
        if (startedActivities++ == 0) {
            listeners.forEach { it.onForegroundStateChanged(AppStateServiceProvider.STATE_ACTIVE) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement compares the new value, so only the last stop (1 before, 0 after) reports
        // STATE_INACTIVE.
        if (--startedActivities == 0) {
            listeners.forEach { it.onForegroundStateChanged(AppStateServiceProvider.STATE_INACTIVE) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = AppStateService()

        @JvmStatic
        fun getInstance(): AppStateService = instance
    }
}
