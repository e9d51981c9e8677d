/*
 * Starts performance monitoring once per app start, but only in the process where ProcessNameUtil
 * and SafeProcessUtil report the same name. In that process it keeps the context and reads three
 * settings from ConfigStore into static fields. It classifies the launch mode into
 * LaunchTracker.launchInfo, initializes SchemeManager and applies the store. Ten seconds later, on
 * the main thread, it writes current ConfigDefaults values back into the store. The one instance
 * is created on the first getInstance call.
 */
package com.didi.tools.performance.launch;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.didi.tools.performance.LaunchConstants;
import com.didi.tools.performance.scheme.SchemeManager;
import com.didi.tools.performance.scheme.log.Logger;
import com.didi.tools.performance.util.ConfigDefaults;
import com.didi.tools.performance.util.ConfigStore;
import com.didi.tools.performance.util.ProcessNameUtil;
import com.didichuxing.security.safecollector.SafeProcessUtil;
import com.peltelin.driver.util.SystemServiceUtil;

import java.util.List;
import java.util.Objects;

public class SafetyModeInitializer {
    public static boolean pageSpeedEnable = false;
    /**是否启动速度监控*/
    public static boolean launchSpeedEnable = false;
    /**
     * Stays null until loadConfig runs; after that it is at least the empty-string default.
     */
    public static String netConfig;
    private Context appContext;

    private SafetyModeInitializer() {
    }

    public void initialize(Context context) {
        String currentProcess = ProcessNameUtil.getProcessName(context);
        Logger.getInstance()
                .log("runtime-page ", "SafetyMode initialize " + "currentProcessName " + currentProcess);
        // When the two process names differ, the method returns with appContext still null and the
        // static fields untouched.
        if (!currentProcess.equals(SafeProcessUtil.getCurrentProcessName(context))) {
            return;
        }
        // Must be set before loadConfig, because loadConfig, initLaunchMode and the delayed
        // saveConfig all read appContext.
        this.appContext = context;
        loadConfig();
        SchemeManager.getInstance().initialize(appContext);
        flushConfig();
        // 十秒后写入配置
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is 10 * 1000 = 10,000 ms. Only loadConfig reads these values, and it runs only
        // from initialize, so the new values take effect at a later initialize. Each extra call to
        // initialize posts another save.
        handler.postDelayed(this::saveConfig, 10 * 1000);
    }

    /**
     * Classifies the launch from the first app task. No tasks gives self start (3). A base intent
     * action other than ACTION_MAIN gives pull (2). ACTION_MAIN or missing task info gives launch
     * (1). For example, an action of VIEW records 2 and its label.
     */
    private void initLaunchMode() {
        // 判断出这是App启动按照哪种方式启动

        int launchMode;
        ActivityManager am = (ActivityManager) SystemServiceUtil.getSystemService(appContext, Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            launchMode = LaunchConstants.LAUNCH_MODE_SELF_START;//自启动
        } else {
            //task不为空
            ActivityManager.AppTask appTaskFirst = appTasks.get(0);
            ActivityManager.RecentTaskInfo taskInfo = appTaskFirst.getTaskInfo();
            if (taskInfo != null) {

                //可以从taskinfo拿到状态，判断是否是被拉端启动
                String action = appTaskFirst.getTaskInfo().baseIntent.getAction();
                Logger.getInstance().log("runtime-page ", "SafetyMode initialize " + "action " + action);
                // Objects.equals tolerates a null action, and a null action is classed as a pull
                // launch.
                if (!Objects.equals(action, Intent.ACTION_MAIN)) {
                    //为true表示被拉端启动
                    launchMode = LaunchConstants.LAUNCH_MODE_PULL;//拉端
                } else {
                    launchMode = LaunchConstants.LAUNCH_MODE_LAUNCH;//launch
                }
            } else {
                // must be launch
                launchMode = LaunchConstants.LAUNCH_MODE_LAUNCH;//launch
            }
        }
        // Importance is not measured here; -1 is written on every call.
        int importance = -1;//app进程优先级
        LaunchTracker.launchInfo.put(LaunchConstants.IMPORTANCE, importance);
        LaunchTracker.launchInfo.put(LaunchConstants.LAUNCH_MODE, launchMode);
        LaunchTracker.launchInfo.put(LaunchConstants.LAUNCH_MODE_NAME, LaunchConstants.getLaunchModeName(launchMode));

        Logger.getInstance().log("runtime-page ", "SafetyMode initialize " + "启动模式 " + LaunchConstants.getLaunchModeName(launchMode));
    }

    /**
     * Reads with false, false and "" as the defaults passed to ConfigStore, then records the
     * launch mode. The fields are public and static, so other code sees them only after this has
     * run.
     */
    private void loadConfig() {
        pageSpeedEnable = ConfigStore.getInstance(appContext)
                .getBoolean("page_speed_enable", false);
        launchSpeedEnable = ConfigStore.getInstance(appContext)
                .getBoolean("launch_speed_enable", false);
        netConfig = ConfigStore.getInstance(appContext)
                .getString("net_config", "");
        Logger.getInstance()
                .log("runtime-page ", "SafetyMode initialize " + "pageSpeedEnable " + pageSpeedEnable);
        Logger.getInstance()
                .log("runtime-page ", "SafetyMode initialize " + "launchSpeedEnable " + launchSpeedEnable);
        Logger.getInstance()
                .log("runtime-page ", "SafetyMode initialize " + "netConfig " + netConfig);
        initLaunchMode();
    }

    /**
     * Stores ConfigDefaults values, not the static fields, so the next loadConfig reads whatever
     * the defaults returned at save time.
     */
    private void saveConfig() {
        ConfigStore.getInstance(appContext)
                .put("page_speed_enable", ConfigDefaults.getPageSpeedEnable());
        ConfigStore.getInstance(appContext)
                .put("launch_speed_enable", ConfigDefaults.getLaunchSpeedEnable());
        ConfigStore.getInstance(appContext)
                .put("net_config", ConfigDefaults.getNetConfig());
    }

    private void flushConfig() {
        ConfigStore.getInstance(appContext)
                .apply();
    }

    /**
     * Class initialization of this holder creates the single instance on first access to
     * getInstance, not when the outer class loads.
     */
    private static class InstanceHolder {
        private static final SafetyModeInitializer INSTANCE = new SafetyModeInitializer();
    }

    public static SafetyModeInitializer getInstance() {
        return SafetyModeInitializer.InstanceHolder.INSTANCE;
    }
}
