/*
 * Finds this process's name by matching its pid among the running app processes.
 */
package com.didi.tools.performance.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.List;

/**
 * Finds the name of this process.
 */
public class ProcessNameUtil {

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) SystemServiceUtil.getSystemService(context, Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        // Used when the list is null or has no entry for this pid. This is the name declared for
        // the app as a whole.
        return context.getApplicationInfo().processName;
    }
}
