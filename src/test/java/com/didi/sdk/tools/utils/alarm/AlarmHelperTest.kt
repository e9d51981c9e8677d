/*
 * Drives each AlarmHelper call against Robolectric's shadow AlarmManager with a single
 * PendingIntent and checks the alarm type, trigger time and interval it sets. Every call reuses
 * the same operation, so each must replace the previous alarm and exactly one stays scheduled.
 * Cancelling with that operation then leaves none.
 */
package com.didi.sdk.tools.utils.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmHelperTest {

    @Test
    fun schedulesEachKindReplacingThePreviousAlarmAndCancels() {
        val context = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // An explicit mutability flag is passed because newer platform versions reject a
        // PendingIntent without one.
        val operation = PendingIntent.getBroadcast(context, 0, Intent("heartbeat"), PendingIntent.FLAG_IMMUTABLE)

        AlarmHelper.scheduleWakeup(context, 5000, operation)
        val wakeup = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, wakeup.type)
        // The trigger is relative to elapsed realtime, so a delay of 5000 lands at
        // elapsedRealtime() + 5000. The equality holds only while the shadow clock does not move
        // between the two reads.
        assertEquals(SystemClock.elapsedRealtime() + 5000, wakeup.triggerAtMs)

        // The non-wakeup variant must replace the wakeup alarm, not add a second one.
        AlarmHelper.schedule(context, 1000, operation)
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.scheduledAlarms.single().type)

        // The repeating variants take a first delay and then an interval, here 1000 and 60,000.
        AlarmHelper.scheduleRepeatingWakeup(context, 1000, 60_000, operation)
        alarms.scheduledAlarms.single().let {
            assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, it.type)
            assertEquals(60_000, it.intervalMs)
        }
        AlarmHelper.scheduleRepeating(context, 1000, 60_000, operation)
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarms.scheduledAlarms.single().type)

        AlarmHelper.cancel(context, operation)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
