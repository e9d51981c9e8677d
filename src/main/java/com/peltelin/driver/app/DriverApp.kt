/*
 * Starts the driver app. onCreate stores the instance, then brings up the launcher, config,
 * bundle, hybrid web, map, pay, push and other SDKs in a fixed order. The companion gives static
 * access to the instance and to the installed version for code that has no context, such as
 * SpUtils.
 */
package com.peltelin.driver.app

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import com.didi.drn.bundle.manager.BundleSDKParamsImpl
import com.didi.drn.core.BundleManagementModuleConfig
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushSdk
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.security.DeviceIdUtil
import com.didi.tools.performance.launch.SafetyModeInitializer
import com.didichuxing.swarm.launcher.SwarmLauncher
import com.draberio.bundle.manager.BundleConfig
import com.draberio.bundle.manager.transform.isAllowBundleManagerInit
import com.peltelin.driver.app.killdetect.ProcessKillDetector
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper
import com.peltelin.driver.app.third.audiorecorder.push.OrderServingRecordDmcMsgReceiver
import com.peltelin.driver.app.third.config.ConfigInitHelper
import com.peltelin.driver.app.third.drn.DRNInitHelper
import com.peltelin.driver.app.third.hybrid.HybridInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper
import com.peltelin.driver.app.third.pay.PayInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver
import com.peltelin.driver.smartcall.SecurityCallDmcReceiver

/**
 * The driver app's [Application]: the start of the app.
 */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any SDK starts, so code those SDKs run can reach the app through
        // getInstance().
        instance = this
        Log.i(TAG, "onCreate")
        SwarmLauncher.getInstance().launch(this)
        ApolloInitHelper.init(this)
        ConfigInitHelper.init(this)
        DRNInitHelper.init(this)
        // The bundle manager is set up only when allowed. Otherwise BundleConfig stays
        // uninitialised, and its lateinit fields throw if read.
        if (isAllowBundleManagerInit()) {
            val business = BusinessConfig.getInstance()
            // The extras map carries the "channel" and "deviceId" keys that
            // BundleConfig.CommonParamsCreator reads for every bundle request.
            val bundleConfig = BundleManagementModuleConfig(business.accessKeyId.toInt(), getAppInfo().versionName ?: "",
                0, "1.0", mutableMapOf("channel" to business.appMarketChannel, "deviceId" to DeviceIdUtil.getSuuid()))
            // Bundle packages are kept under the app's private files directory.
            BundleConfig.init(BundleSDKParamsImpl(bundleConfig), filesDir.path)
        }
        WebService.getInstance().init(HybridInitHelper.HybridInitConfig)
        MapInitHelper.init(this)
        PayInitHelper.init(this)
        PermissionInitHelper.init(this)
        PrismInitHelper.init(this)
        ToastInitHelper.init(this)
        UpgradeInitHelper.init(this)
        ProcessKillDetector.install(this)
        SafetyModeInitializer.getInstance().initialize(this)
        // Push is initialised before any listener is registered on it.
        PushSdk.getInstance().init(PushConfig.build { app(this@DriverApp) })
        PushSdk.getInstance().registerPushListener(ServingNoLocationDmcMsgReceiver())
        PushSdk.getInstance().registerPushListener(SecurityCallDmcReceiver())
        // App state tracking is initialised before its foreground listener is added.
        AppStateService.getInstance().init(this)
        AppStateService.getInstance().addForegroundStateChangeListener(BroadOrderRecovery())
        PushSdk.getInstance().registerPushListener(OrderServingRecordDmcMsgReceiver())
        AudioRecorderInitHelper.init(this)
        Log.i(TAG, "SDKs initialized")
    }

    /**
     * The installed app's version, as the package manager reports it.
     */
    class AppInfo(val versionName: String?, val versionCode: Int)

    companion object {
        private const val TAG = "DriverApp"
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance

        @JvmStatic
        fun getAppInfo(): AppInfo {
            // Reads this package's own info, so onCreate must have run first. The version code is
            // the legacy int form, which is why the deprecation warning is suppressed.
            val info = instance.packageManager.getPackageInfo(instance.packageName, PackageManager.GET_META_DATA)
            @Suppress("DEPRECATION")
            return AppInfo(info.versionName, info.versionCode)
        }
    }
}
