/*
 * Registers, replaces and cancels AlarmManager alarms on the elapsed-realtime clock, in wakeup and
 * non-wakeup forms, one-shot or repeating. Every method first returns silently if the context, the
 * PendingIntent or the AlarmManager is null. Every scheduling method cancels the existing alarm
 * for the same PendingIntent before setting the new one, so a repeated call moves the alarm rather
 * than adding another.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.peltelin.driver.util.SystemServiceUtil;

class BaseAlarmScheduler {

    public void scheduleWakeup(Context context, long triggerAtMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager am = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        // triggerAtMillis is a delay, not a clock time: with 5000 the alarm fires 5 seconds from
        // now on the elapsed-realtime clock, which keeps counting during deep sleep and ignores
        // wall-clock changes.
        am.cancel(operation);
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtMillis, operation);
    }

    public void schedule(Context context, long triggerAtMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager am = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        am.cancel(operation);
        // Without the WAKEUP type, an alarm that comes due while the device sleeps is delivered
        // only when the device next wakes.
        am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + triggerAtMillis, operation);
    }

    public void scheduleRepeatingWakeup(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager am = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        am.cancel(operation);
        // The first run comes after the triggerAtMillis delay, and later runs follow every
        // intervalMillis.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtMillis, intervalMillis, operation);
    }

    public void scheduleRepeating(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager am = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        am.cancel(operation);
        am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + triggerAtMillis, intervalMillis, operation);
    }

    public void cancel(Context context, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager am = (AlarmManager) SystemServiceUtil.getSystemService(context, Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        am.cancel(operation);
    }

}
