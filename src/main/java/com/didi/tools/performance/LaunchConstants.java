/*
 * Holds the three launch-mode codes, the string keys used for launch and page report data, and a
 * lookup from a mode code to its display label. Of these keys, only IMPORTANCE, LAUNCH_MODE and
 * LAUNCH_MODE_NAME are written in the shown code, by SafetyModeInitializer into
 * LaunchTracker.launchInfo.
 */
package com.didi.tools.performance;

public class LaunchConstants {
    /**
     * The codes 1 to 3 must stay compile-time constants, because getLaunchModeName uses them as
     * switch case labels.
     */
    public static final int LAUNCH_MODE_LAUNCH = 1;//launch
    public static final int LAUNCH_MODE_PULL = 2;//拉端
    public static final int LAUNCH_MODE_SELF_START = 3;//自启动
    public static final String PLATFORM = "android";
    public static final String EXTRAS = "extras";
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String FIRST_LOAD_COST = "first_load_cost";
    public static final String LAUNCH_MODE = "launchMode";
    public static final String LAUNCH_MODE_NAME = "launchModeName";
    public static final String CUSTOMS = "customs";
    public static final String STAGES = "stages";
    public static final String APIS = "apis";
    public static final String NAME = "name";
    public static final String PAGES = "pages";
    public static final String MAIN_PAGE_NAME = "main_page_name";
    public static final String TOTAL_COST = "total_cost";
    public static final String IMPORTANCE = "importance";
    public static final String TYPE = "type";
    public static final String PROCESS1 = "process1";
    public static final String PROCESS2 = "process2";
    public static final String TECH_DAGGER_PAGE="tech_dagger_page";
    public static final String TECH_DAGGER_LAUNCH="tech_dagger_launch";
    public static final String API_TOTAL_COST = "api_total_cost";
    public static final String PAGE_TOTAL_COST = "page_total_cost";
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    public static final String EXCLUDE_TIMES = "excludeTimes";
    public static final String BASICS = "basics";

    /**
     * Maps a launch-mode code to its Chinese label. Any other value, such as 0 or -1, gives an
     * empty string, so callers always get a non-null name.
     */
    public static String getLaunchModeName(int mode) {

        switch (mode) {
            case LAUNCH_MODE_LAUNCH:
                return "launch启动";
            case LAUNCH_MODE_PULL:
                return "拉端启动";
            case LAUNCH_MODE_SELF_START:
                return "自启动";
            default:
                return "";

        }

    }
}
