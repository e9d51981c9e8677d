/*
 * Supplies the notifications for the push connection's connecting, connected and disconnected
 * states. Each factory fetches the notification config provider afresh, uses its matching title
 * when non-empty and otherwise builds from a bundled string resource, always passing false to the
 * builder.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushSdk
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationHelper
import com.didi.sdk.tools.utils.StringUtils

/**
 * Builds the push state notifications, preferring configured texts and falling back to bundled strings.
 */
open class DefaultPushNotificationProvider : PushNotificationProvider {

    override fun createForPushConnecting(): Notification? {
        val configProvider = getNotificationConfigProvider()
        // The title getter runs twice, once for this check and once for the build, so the !! below
        // relies on it returning the same non-empty value both times.
        return if (!StringUtils.isEmpty(configProvider?.getPushConnectingTitle())) {
            NotificationHelper.buildNotification(configProvider?.getPushConnectingTitle()!!, false)
        } else {
            NotificationHelper.buildNotification(R.string.push_notification_connecting_content, false)
        }
    }

    override fun createForPushConnected(): Notification? {
        val configProvider = getNotificationConfigProvider()
        return if (!StringUtils.isEmpty(configProvider?.getPushConnectedTitle())) {
            NotificationHelper.buildNotification(configProvider?.getPushConnectedTitle()!!, false)
        } else {
            NotificationHelper.buildNotification(R.string.push_notification_connected_content, false)
        }
    }

    override fun createForPushDisconnected(): Notification? {
        val configProvider = getNotificationConfigProvider()
        return if (!StringUtils.isEmpty(configProvider?.getPushDisconnectedTitle())) {
            NotificationHelper.buildNotification(configProvider?.getPushDisconnectedTitle()!!, false)
        } else {
            NotificationHelper.buildNotification(R.string.push_notification_offline_content, false)
        }
    }

    /**
     * Looked up on every call rather than cached, so config set later is still picked up; any null
     * link in the chain yields null.
     */
    private fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider? {
        return PushSdk.getInstance().config?.callback?.getNotificationConfigProvider()
    }
}
