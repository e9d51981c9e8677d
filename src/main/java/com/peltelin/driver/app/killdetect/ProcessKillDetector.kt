/*
 * Watches activity lifecycle events, logging starts, stops and destroys, and on each destroy may
 * end the app's own process when no activity remains on top. install must run first, because it
 * records the elapsedRealtime baseline that every kill decision measures uptime from. A destroy
 * event then passes, in order, the kill policy, that baseline, a remotely configured minimum
 * uptime, and the device SDK level. The first failed check logs and returns. Only when uptime
 * exceeds the minimum and BaseRawActivity.topActivity() is null does it kill the process and exit.
 */
package com.peltelin.driver.app.killdetect

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.KillPolicy
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.view.BaseRawActivity
import com.didichuxing.apollo.sdk.Experiment

import kotlin.system.exitProcess

object ProcessKillDetector : Application.ActivityLifecycleCallbacks {

    /**
     * Fallback minimum SDK level used when the experiment has no "api_level" parameter; devices
     * below it never get a kill time.
     */
    private const val DEFAULT_API_LEVEL = 34

    /**
     * 调用install时记录的elapsedRealtime时间点
     */
    private var entryAppTimePoint: Long = 0

    @JvmStatic
    fun install(app: Application) {
        entryAppTimePoint = SystemClock.elapsedRealtime()
        // Unregistering before registering keeps repeated install calls from adding this observer
        // twice; each call also resets the baseline.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        BusinessLogger.getInstance().log("onActivityStarted " + activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        BusinessLogger.getInstance().log("onActivityStopped " + activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        BusinessLogger.getInstance().log("onActivityDestroyed " + activity.javaClass.simpleName)
        if (KillPolicy.instance().isKillDisabled) {
            return
        }
        // The baseline stays 0 until install runs, so destroys seen before install never kill.
        if (entryAppTimePoint <= 0) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "cancel for illegal entryAppTimePoint ($entryAppTimePoint)")
            return
        }
        // A result of -1 means the toggle, the experiment or the SDK-level gate refused.
        val killProcessMinTime: Long = getKillProcessMinTime()
        if (killProcessMinTime <= 0) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "cancel for illegal killProcessMinTime ($killProcessMinTime)")
            return
        }
        // Example: install at 10000 ms and destroy at 13000 ms with min_time 2000 gives 3000,
        // which passes; a destroy at 11500 ms gives 1500 and is cancelled.
        val curEntryAppTime = SystemClock.elapsedRealtime() - entryAppTimePoint
        if (curEntryAppTime <= killProcessMinTime) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask",
                    "cancel for limit of minTime (killProcessMinTime = " + killProcessMinTime
                            + ", curEntryAppTime = " + curEntryAppTime + ")")
            return
        }
        val topActivity = BaseRawActivity.topActivity()
        if (topActivity == null) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "run ~ topActivity is null")
            // exitProcess follows so that nothing after this point runs even if killProcess
            // returns.
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }

    /**
     * Returns the minimum uptime in milliseconds before a kill is allowed, or -1 when any remote
     * or SDK gate blocks it.
     */
    private fun getKillProcessMinTime(): Long {
        val toggle: ToggleService.Toggle = ToggleFactory.getInstance().toggle("kfdriver_auto_kill_process")
        if (!toggle.isAllowed) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "toggle disallow")
            return -1
        }
        val experiment: Experiment? = toggle.experiment()
        if (experiment == null) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "experiment is null")
            return -1
        }
        val apiLevel = experiment.getParam<Int>("api_level", DEFAULT_API_LEVEL)
        // Example: with api_level 34, a device on SDK 33 returns -1.
        if (Build.VERSION.SDK_INT < apiLevel) {
            BusinessLogger.getInstance().log("ProcessKillDetectTask", "sys api-level($apiLevel) version")
            return -1
        }
        // Without a "min_time" parameter the minimum uptime is 2000 ms.
        return experiment.getParam<Int>("min_time", 2000).toLong()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
