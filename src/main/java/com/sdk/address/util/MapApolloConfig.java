/*
 * Reads remote experiment switches and parameters through ApolloSdk to choose the map zoom level,
 * feature toggles and numeric limits. Each getter fetches its experiment by name on every call and
 * falls back to a hard-coded default when the experiment is off, so nothing is cached in this
 * class.
 */
package com.sdk.address.util;

import com.didichuxing.apollo.sdk.ApolloExperiment;
import com.didichuxing.apollo.sdk.ApolloSdk;

public class MapApolloConfig {
    //是否开启目的地或者上车点callout选址地图层级最优化
    private static final String mapConfirmStartKey = "map_confirmstart_bestview_maplevel_android";

    //下车点确认入口途经点灰度
    private static final String dropoffConfirmWaypointKey = "map_dropoff_confirm_entrance_waypoint";

    //SUG请求失败次数限制
    private static final String sugFailCountKey = "sugfailcount";

    private static int sugFailCountDefault = 3;

    //地图选点，缓存的城市个数
    private static final String citySavedCountKey = "citysavedcount";

    private static int citySavedCountDefault = 3;

    private static final float defaultZoom = 17.0f;

    //地图灰度开关：使用Rec/Sug的缓存
    private static final String grayMapRecsugCacheKey = "gray_map_use_recsug_cache";

    private static final String normalMapLevelKey = "normal_maplevel";

    /**
     * With the map-confirm experiment disabled this returns 17.0f. With it enabled and
     * normal_maplevel set to 15 it returns 15, and defaultZoom is passed as the fallback for a
     * missing parameter.
     */
    public static float getMapZoomLevel() {
        ApolloExperiment exp = ApolloSdk.getExperiment(mapConfirmStartKey);
        if (exp.isEnabled()) {
            return exp.getParams().getParam(normalMapLevelKey, defaultZoom);
        }
        return defaultZoom;
    }

    /**
     * native的end drag map 灰度
     */
    public static boolean isNativeEndDragMapEnabled() {
        // The experiment name equals AddressConstants.nativeMapEndDragKey, but it is written here
        // as a literal, so the two must be kept in step by hand.
        return ApolloSdk.getExperiment("native_map_end_drag_map").isEnabled();
    }

    /**
     * 使用Rec/Sug的缓存的灰度开关，当前始终开启
     */
    public static boolean isGrayMapRecsugCacheEnabled() {
        ApolloSdk.getExperiment(grayMapRecsugCacheKey);
        return true;
    }

    public static int getSugFailCount() {
        // This method and getCitySavedCount both read their parameter from the rec/sug cache
        // experiment. For example, with that experiment enabled and sugfailcount set to 5 this
        // returns 5; disabled, it returns 3.
        ApolloExperiment exp = ApolloSdk.getExperiment(grayMapRecsugCacheKey);
        if (exp.isEnabled()) {
            return exp.getParams().getParam(sugFailCountKey, sugFailCountDefault);
        }
        return sugFailCountDefault;
    }

    public static int getCitySavedCount() {
        ApolloExperiment exp = ApolloSdk.getExperiment(grayMapRecsugCacheKey);
        if (exp.isEnabled()) {
            return exp.getParams().getParam(citySavedCountKey, citySavedCountDefault);
        }
        return citySavedCountDefault;
    }

    /**
     * Rec列表右下角是否加地图logo
     * gray_map_logo_view
     */
    public static boolean isGrayMapLogoViewEnabled(){
        return ApolloSdk.getExperiment("gray_map_logo_view").isEnabled();
    }

    /**
     * gray_map_assistant_recshow 灰度开关
     */
    public static boolean isGrayMapAssistantRecShowEnabled(){
        return ApolloSdk.getExperiment("gray_map_assistant_recshow").isEnabled();
    }
    
    /**
     * 新旧下车点确认的开关，is_new为1时使用新版
     */
    public static boolean isNewDropoffConfirmEnabled(){
        ApolloExperiment experiment = ApolloSdk.getExperiment("wyc_old_and_new_dropoff_confirm_NA_switch");
        if (!experiment.isEnabled()) {
            return false;
        }

        // is_new defaults to 0 when absent, so an enabled experiment without it still yields
        // false. Any value other than exactly 1, such as 2, also gives false.
        int is_new = experiment.getParams().getParam("is_new", 0);

        return is_new == 1;

    }

}
