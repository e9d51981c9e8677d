/*
 * Returns fixed values whatever is stored: page speed and launch speed are on, and there is no net
 * config text.
 */
package com.didi.tools.performance.util;

/**
 * The performance switches stored for the next start.
 */
public class ConfigDefaults {

    public static boolean getPageSpeedEnable() {
        return true;
    }

    public static boolean getLaunchSpeedEnable() {
        return true;
    }

    public static String getNetConfig() {
        return "";
    }
}
