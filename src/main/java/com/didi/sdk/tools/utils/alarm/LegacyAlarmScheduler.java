/*
 * Routes the non-wakeup calls to the wakeup variants on the devices AlarmHelper selects it for, so
 * every alarm scheduled through it can wake the device; cancel and the wakeup methods are
 * inherited unchanged.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

final class LegacyAlarmScheduler extends BaseAlarmScheduler {

    @Override
    public void schedule(Context context, long triggerAtMillis, PendingIntent operation) {
        super.scheduleWakeup(context, triggerAtMillis, operation);
    }

    @Override
    public void scheduleRepeating(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        super.scheduleRepeatingWakeup(context, triggerAtMillis, intervalMillis, operation);
    }

}
