/*
 * Sends an action-only broadcast from the application instance; setPackage limits the receivers to
 * this app's own package.
 */
package com.didi.sdk.foundation.tools

import android.content.Intent
import com.peltelin.driver.app.DriverApp

/**
 * Broadcasts inside the app.
 */
object BroadcastUtil {

    @JvmStatic
    fun sendBroadcast(action: String) {
        val context = DriverApp.getInstance()
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }
}
