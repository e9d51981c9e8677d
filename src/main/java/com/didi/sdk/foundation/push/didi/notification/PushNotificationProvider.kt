/*
 * Supplies a notification for each push connection state (connecting, connected, disconnected);
 * any of them may be null.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

interface PushNotificationProvider {

    fun createForPushConnecting(): Notification?

    fun createForPushConnected(): Notification?

    fun createForPushDisconnected(): Notification?
}
