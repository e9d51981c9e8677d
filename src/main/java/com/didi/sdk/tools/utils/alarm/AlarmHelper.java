/*
 * Forwards alarm requests to one lazily created scheduler, chosen from the device manufacturer and
 * model. The public static methods all share that cached instance. Matching devices get
 * LegacyAlarmScheduler, which turns non-wakeup alarms into wakeup ones, and all other devices get
 * BaseAlarmScheduler. The choice is made on the first call and kept for the life of the process.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfoCollector;

/**
 * 对<code>AlarmManager</code>的包装，以方便使用和特定于厂商的改动。
 */
public final class AlarmHelper {

    public static void scheduleWakeup(Context context, long triggerAtMillis, PendingIntent operation) {
        getScheduler().scheduleWakeup(context, triggerAtMillis, operation);
    }

    public static void schedule(Context context, long triggerAtMillis, PendingIntent operation) {
        getScheduler().schedule(context, triggerAtMillis, operation);
    }

    public static void scheduleRepeatingWakeup(Context context,
                                               long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        getScheduler().scheduleRepeatingWakeup(context, triggerAtMillis, intervalMillis, operation);
    }

    public static void scheduleRepeating(Context context,
                                         long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        getScheduler().scheduleRepeating(context, triggerAtMillis, intervalMillis, operation);
    }

    public static void cancel(Context context, PendingIntent operation) {
        getScheduler().cancel(context, operation);
    }

    /**
     * Set once by getScheduler and never replaced afterwards.
     */
    private static volatile BaseAlarmScheduler scheduler;

    /**
     * Synchronized so that concurrent first calls build only one scheduler; later calls return the
     * cached instance.
     */
    private static synchronized BaseAlarmScheduler getScheduler() {
        if (scheduler == null) {
            if((isMiui() || "K-TOUCH S2".equalsIgnoreCase(DeviceInfoCollector.getModel()) || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER))){
                scheduler = new LegacyAlarmScheduler();
            }else{
                scheduler = new BaseAlarmScheduler();
            }
        }

        return scheduler;
    }

    /**
     * True when the manufacturer matches, or when the model name begins with the exact-case prefix
     * MI or mi.
     */
    static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || DeviceInfoCollector.getModel().startsWith("MI")
                || DeviceInfoCollector.getModel().startsWith("mi");
    }

    private AlarmHelper() {
    }

}
