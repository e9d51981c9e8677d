/*
 * Shared string constants for the map display language and for the reason a map center moved, plus
 * a timeout value and a source-only annotation.
 */
package com.didi.sdk.map.common.base.mapkit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地图模块的常量
 */
public class MapConstants {

    // 语言类别
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";

    // 代表地图中心点移动的原因
    public static final String DEFAULT = "default";
    /**
     * Reason values are matched as exact lowercase strings, and the annotation below adds no check
     * of its own, so any string is accepted where a reason is expected.
     */
    public static final String CHANGE_LANG = "change_lang";
    public static final String BACK_TO_LOC = "back_to_loc";
    public static final String FOLLOW_LOCATION = "follow_location";
    public static final String CHANGE_PRODUCT = "change_product";
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";
    public static final String LOC_POI_INVALID = "loc_poi_invalid";
    public static final String SUG_POI = "sug_poi";
    public static final String SEARCH_POI = "search_poi";
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";
    public static final String CLICK_POI = "click_poi";
    public static final String SELECT_FUNCTION = "select_function";
    public static final String REC_TAB_HEAD = "rec_tab_head";
    public static final String SUG_LIST_TAIL = "sug_list_tail";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public static final String REC_POI = "rec_poi";
    public static final String OPERATION_KEY = "operation_key";
    public static final String DRAG_MAP = "drag_map";
    public static final String CHANGE_CITY = "change_city";
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public static final String UNKNOWN = "unknown";

    /**
     * Public and not final, so every reader sees whatever value was last assigned, starting at
     * 480.
     */
    public static long TIMEOUT_VALUE = 480l;

    /**
     * SOURCE retention means the compiler discards it, so it only marks intent in source and has
     * no effect at runtime or through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StringValue {
    }
}
