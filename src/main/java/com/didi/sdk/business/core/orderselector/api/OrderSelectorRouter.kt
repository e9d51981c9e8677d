/*
 * Starts the order selector screen through an implicit intent limited to the app's own package,
 * passes the flavour's tab names, and reports whether the screen started.
 */
package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.orderselector.FlavorConfig

/**
 * Opens the order selector page with this flavour's tabs.
 */
class OrderSelectorRouter private constructor() {

    fun openOrderSelector(activity: Activity?): Boolean {
        // With no activity there is nothing to start from, so the result is false.
        activity ?: return false
        val intent = Intent(ACTION_ORDER_SELECTOR).setPackage(activity.packageName)
            .putExtra(EXTRA_TABS, FlavorConfig.getTabs().map { it.name }.toTypedArray())
        // Only a missing page is caught and logged; any other failure to start propagates to the
        // caller.
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            BusinessLogger.getInstance().logError(TAG, "no order selector page")
            false
        }
    }

    companion object {
        private const val TAG = "OrderSelectorRouter"
        const val ACTION_ORDER_SELECTOR = "com.peltelin.driver.action.ORDER_SELECTOR"
        const val EXTRA_TABS = "tabs"
        private val INSTANCE = OrderSelectorRouter()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
