/*
 * Chooses which map vendor to use from the host app's package name, with remote toggles from the
 * Apollo SDK settling some cases, and reads a few other toggle-driven map settings. selectVendor
 * maps known package names to fixed vendors; for any other package it keeps the requested vendor,
 * or uses DIDI when none is given. The other methods each read their own toggle independently and
 * share nothing but the constant keys.
 */
package com.didi.common.mapvendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloExperiment;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.security.safecollector.AppInfoCollector;

public class MapVendorHelper {
    private static final String DIDI_KEY = "didi";
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String TENCENT_VENDOR = "tencent";

    // 新地图类型toggle
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    // 导航特性开关
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    // 导航特性配置key
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    // 夏威夷 Google 地图 toggle
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";

    /**
     * Package names compared against the host app's package name to pick a vendor or gate a
     * feature.
     */
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";

    //check app package name
    private static final String ROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String ROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String ROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String ROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";

    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";

    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";

    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String DRIVER_GLOBAL_PACKAGE = "com.didiglobal.driver";
    private static final String DIDIGLOBAL = "didiglobal";
    private static final String ROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";

    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";

    /**
     * The vendor argument only matters for the passenger package and for packages without a fixed
     * mapping. An empty package name, as when the context is missing, matches no branch and
     * reaches the fallback at the end.
     */
    public static MapVendor selectVendor(MapVendor vendor, Context context) {
        String passName = "";
        if (context != null && context.getApplicationContext() != null) {
            passName = AppInfoCollector.getPackageName(context.getApplicationContext());
        }
        // For the passenger app only a GOOGLE request is kept; DMAP_ONLY, null or any other
        // request becomes DIDI.
        if (passName.equals(PSNGER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (passName.equals(GSUI_PACKAGE)) {

            // The caller's vendor is ignored here, and the toggle alone picks TENCENT or DIDI.
            if (ApolloSdk.getToggle(NEW_MAP_TYPE_TOGGLE).isAllowed()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PROVIDER_PACKAGE.equals(passName)) {
            // When this toggle is off, the provider app gets no fixed vendor and drops to the
            // generic fallback below.
            if (ApolloSdk.getToggle(SOFA_DRIVER_MAP_TOGGLE).isAllowed()) {
                return MapVendor.DIDI;
            }
        } else {
            // Exact package matches are tried first, so specific names are settled before the
            // looser substring check further down.
            if (APP99_PAX_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (APP99_DRIVER_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (GSUI_TW_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (ROUTER_DEMO_PACKAGE.equals(passName)) {
                return MapVendor.DIDI;
            } else if (GSUI_JP_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (GSUI_HK_PACKAGE.equals(passName)) {
                return MapVendor.DIDI;
            } else if (ROUTER_DEMO_PACKAGE.equals(passName)) {
                return MapVendor.DIDI;
            } else if (ROUTER_DEMO_TW_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (ROUTER_DEMO_JP_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (ROUTER_DEMO_HK_PACKAGE.equals(passName)) {
                return MapVendor.DIDI;
            } else if (DRIVER_GLOBAL_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (ROUTER_DEMO_GLOBAL_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (DRIVER_AU_PACKAGE.equals(passName)) {
                return MapVendor.GOOGLE;
            } else if (passName.indexOf(DIDIGLOBAL) > 0) {
                return MapVendor.GOOGLE;
            } else if (SHARETRACK_PACKAGE.equals(passName)) {
                return MapVendor.DIDI;
            }
        }
        // Reached by unmatched packages and by the provider app with its toggle off; a null
        // request becomes DIDI.
        if (vendor == null) {
            return MapVendor.DIDI;
        } else {
            return vendor;
        }
    }

    /**
     * Always reports support, with no check of the device or app.
     */
    public static boolean isSupported() {
        return true;
    }

    public static boolean isMapTypeToggleOn() {
        return ApolloSdk.getToggle(MAP_TYPE_TOGGLE).isAllowed();
    }


    /**
     * 获取导航特性
     */
    public static String getNaviFeature() {
        // Returns the configured string only while the toggle is allowed; otherwise, or when the
        // parameter is absent, the result is the empty default. The parameter value is cast to
        // String.
        ApolloExperiment naviFeatureToggle = ApolloSdk.getToggle(NAVI_FEATURE_TOGGLE);
        if (naviFeatureToggle.isAllowed()) {
            return (String) naviFeatureToggle.getConfig()
                    .getParam(NAVI_FEATURE_KEY, (Object) "");
        }
        return "";
    }

    /**
     * 是否显示 Google 瓦片，仅读取乘客端的开关
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        // Without a context the host app cannot be confirmed as the passenger app, so the tiles
        // stay off.
        if (context == null) {
            return false;
        }
        String passName = "";
        if (context != null && context.getApplicationContext() != null) {
            passName = AppInfoCollector.getPackageName(context.getApplicationContext());
        }
        if (!passName.equals(PSNGER_PACKAGE)) { // 只对乘客端app生效
            return false;
        }
        // For the passenger app this toggle alone decides the result; it is read with a second
        // argument of true.
        return ApolloSdk.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true).isAllowed();
    }
}
