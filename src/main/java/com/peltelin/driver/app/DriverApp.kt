package com.peltelin.driver.app

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushSdk

/**
 * The driver app's [Application]: the start of the app.
 */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Log.i(TAG, "onCreate")
        PushSdk.getInstance().init(PushConfig.build { app(this@DriverApp) })
    }

    /**
     * The installed app's version, as the package manager reports it.
     */
    class AppInfo(val versionName: String?, val versionCode: Int)

    companion object {
        private const val TAG = "DriverApp"
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance

        @JvmStatic
        fun getAppInfo(): AppInfo {
            val info = instance.packageManager.getPackageInfo(instance.packageName, PackageManager.GET_META_DATA)
            @Suppress("DEPRECATION")
            return AppInfo(info.versionName, info.versionCode)
        }
    }
}
