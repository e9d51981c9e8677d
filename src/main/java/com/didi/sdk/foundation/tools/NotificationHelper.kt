/*
 * Both overloads end in the String version, which makes sure the channel exists and then builds a
 * low-importance notification with the system sync icon and no content text.
 */
package com.didi.sdk.foundation.tools

import android.app.Notification
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.peltelin.driver.app.DriverApp

/**
 * Builds the app's notifications on its one notification channel.
 */
object NotificationHelper {
    private const val CHANNEL_ID = "driver"

    @JvmStatic
    fun buildNotification(@StringRes titleRes: Int, autoCancel: Boolean): Notification? =
        buildNotification(DriverApp.getInstance().getString(titleRes), autoCancel)

    @JvmStatic
    fun buildNotification(title: String, autoCancel: Boolean): Notification? {
        val context = DriverApp.getInstance()
        // Runs on every build; creating the same channel id again does not add a second channel,
        // and before Android 8.0 the call does nothing.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.applicationInfo.loadLabel(context.packageManager))
                .build()
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setAutoCancel(autoCancel)
            .build()
    }
}
