/*
 * Reads feature switches and numeric limits from Apollo remote config. isOpenExemptDistraction
 * only checks whether its own toggle is allowed. The other four read the single toggle
 * tracks_config_limit_map and, when it is allowed and has an Experiment, take a named parameter
 * from it. Each call queries Apollo again and falls back to a fixed default when the toggle is
 * missing, not allowed, or has no experiment.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Apollo获取
 *
 */
public class TrackApolloConfig {

    private static final String OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";

    private static final String LIMIT_CONFIG = "tracks_config_limit_map";

    private static final String ENABLE_NETWORK_CACHE = "enable_network_cache";

    private static final String ENABLE_LOG = "enable_log";

    private static final String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";

    private static final String OMEGA_LIMIT_COMMON = "omega_limit_common";

    private TrackApolloConfig() {
    }


    public static boolean isOpenExemptDistraction() {
        boolean isOpen = false;
        IToggle experiment = Apollo.getToggle(OPEN_EXEMPT_DISTRACTION);
        if (experiment != null && experiment.allow()) {
            isOpen = true;
        }

        return isOpen;
    }


    public static boolean isNetworkCacheEnabled() {
        boolean result = false;
        final IToggle e = Apollo.getToggle(LIMIT_CONFIG);
        if (e != null && e.allow()) {
            Experiment params = e.getExperiment();
            if (params != null) {
                final int flag = params.getParam(ENABLE_NETWORK_CACHE, 0);
                // Only a parameter value of exactly 1 turns the feature on; the fallback of 0 and
                // any other number leave it off.
                result = flag == 1;
            }
        }
        return result;
    }


    public static boolean isLogEnabled() {
        boolean result = false;
        final IToggle e = Apollo.getToggle(LIMIT_CONFIG);
        if (e != null && e.allow()) {
            Experiment params = e.getExperiment();
            if (params != null) {
                final int flag = params.getParam(ENABLE_LOG, 0);
                result = flag == 1;
            }
        }
        return result;
    }


    public static float getHeartBeatLimit() {
        // 0.001 is both the result when the toggle is off and the fallback passed to getParam.
        float limit = 0.001F;
        final IToggle e = Apollo.getToggle(LIMIT_CONFIG);
        if (e != null && e.allow()) {
            Experiment params = e.getExperiment();
            if (params != null) {
                limit = params.getParam(OMEGA_LIMIT_HEART_BEAT, 0.001F);
            }
        }

        return limit;
    }


    public static float getCommonLimit() {
        // As in getHeartBeatLimit, 0.05 serves both as the result when the toggle is off and as
        // the getParam fallback.
        float limit = 0.05F;
        final IToggle e = Apollo.getToggle(LIMIT_CONFIG);
        if (e != null && e.allow()) {
            Experiment params = e.getExperiment();
            if (params != null) {
                limit = params.getParam(OMEGA_LIMIT_COMMON, 0.05F);
            }
        }

        return limit;
    }


}
