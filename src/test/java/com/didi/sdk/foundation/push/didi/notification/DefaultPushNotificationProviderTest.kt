/*
 * Checks how DefaultPushNotificationProvider picks each notification's title. The PushSdk
 * singleton is initialised with a config whose callback returns a title provider. A non-empty
 * configured title is used as it is, and an empty one falls back to the module's connected-content
 * string resource. title() reads EXTRA_TITLE from the notification's extras and gives null when
 * the notification is null.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushSdk
import com.didi.sdk.foundation.push.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultPushNotificationProviderTest {

    @Test
    fun configuredTitleWinsUnlessEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val titles = object : PushConfig.NotificationConfigProvider {
            override fun getPushConnectingTitle() = "Going online"
            // The empty title for the connected state makes that notification use its default
            // string.
            override fun getPushConnectedTitle() = ""
            override fun getPushDisconnectedTitle() = "Offline now"
        }
        PushSdk.getInstance().init(PushConfig.build {
            app(app)
            callback(object : PushConfig.Callback {
                override fun getExtraPushUploadParams(): Map<String, Any?>? = null
                override fun getNotificationConfigProvider() = titles
            })
        })
        // The provider is created after init, so its titles come from this config.
        val provider = DefaultPushNotificationProvider()

        assertEquals("Going online", title(provider.createForPushConnecting()))
        assertEquals(app.getString(R.string.push_notification_connected_content), title(provider.createForPushConnected()))
        assertEquals("Offline now", title(provider.createForPushDisconnected()))
    }

    private fun title(notification: Notification?) =
        notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
}
