/*
 * Sends launch and page events to the event tracker. Launch events carry the shared launchInfo
 * map, which any code may fill before reporting. Page events carry only what the caller gives,
 * either a name and cost or a ready-made map.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.LaunchConstants;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends the launch and page reports, the launch ones with what is known of this launch.
 */
public class LaunchTracker {

    /** What is known of this launch (importance, launch mode and its name). */
    public static final Map<String, Object> launchInfo = new ConcurrentHashMap<>();

    public static void reportLaunch(Map<String, Object> info) {
        // Copies launchInfo first, so the event holds a snapshot and the caller's entries replace
        // shared ones on the same key; e.g. launchInfo {mode=cold} with info {mode=warm} sends
        // mode=warm.
        Map<String, Object> attrs = new HashMap<>(launchInfo);
        attrs.putAll(info);
        OmegaSDK.trackEvent(LaunchConstants.TECH_DAGGER_LAUNCH, attrs);
    }

    public static void reportDuration(String activityName, long duration) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(LaunchConstants.NAME, activityName);
        attrs.put(LaunchConstants.TOTAL_COST, duration);
        OmegaSDK.trackEvent(LaunchConstants.TECH_DAGGER_PAGE, attrs);
    }

    public static void reportPage(Map<String, Object> info) {
        OmegaSDK.trackEvent(LaunchConstants.TECH_DAGGER_PAGE, info);
    }
}
