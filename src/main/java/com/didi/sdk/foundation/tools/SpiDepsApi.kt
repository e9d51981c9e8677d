/*
 * Hands the tools module the DriverApp instance as its application Context.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import com.peltelin.driver.app.DriverApp

/**
 * What the tools module needs from the app.
 */
object SpiDepsApi {

    @JvmStatic
    fun getAppContext(): Context = DriverApp.getInstance()
}
