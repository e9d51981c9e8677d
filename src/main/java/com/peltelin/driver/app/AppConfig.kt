/*
 * Fixed app id "driver", exposed as a static method for Java callers.
 */
package com.peltelin.driver.app

/**
 * The app's fixed settings.
 */
object AppConfig {

    private const val APP_ID = "driver"

    @JvmStatic
    fun getAppId(): String = APP_ID
}
