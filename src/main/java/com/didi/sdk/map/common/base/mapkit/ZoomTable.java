/*
 * Maps level numbers to fixed integer values and exposes two fallback values, 30 and 120.
 * getZoomForLevel is a plain switch with no state, and the LEVEL_ constants are its valid inputs.
 * Each private constant is returned by at most one case.
 */
package com.didi.sdk.map.common.base.mapkit;

public class ZoomTable {

    public final static int LEVEL_1 = 1;
    public final static int LEVEL_2 = 2;
    public final static int LEVEL_3 = 3;
    public final static int LEVEL_4 = 4;
    public final static int LEVEL_5 = 5;
    public final static int LEVEL_6 = 6;
    public final static int LEVEL_7 = 7;
    public final static int LEVEL_8 = 8;
    public final static int LEVEL_9 = 9;
    public final static int LEVEL_10 = 10;
    /**
     * There are no LEVEL_11 to LEVEL_14; those levels fall to the default case.
     */
    public final static int LEVEL_16 = 16;
    public static final int LEVEL_15 = 15;

    // 默认缩放级别
    private static final int DEFAULT_ZOOM_EXTRA = 30;
    /**
     * Returned only by getMaxZoomPx and never by the switch.
     */
    private static final int MAX_ZOOM_EXTRA = 120;

    // 代表返回当前定位泛化点的缩放级别
    private static final int CHANGE_LANG_ZOOM = 85;
    private static final int LOC_INVALID_ZOOM = 90;

    // 代表搜索过来的终点泛化点作为最佳视野的缩放级别
    private static final int SUG_LIST_TAIL_ZOOM = 73;
    private static final int DESTINATION_CONFIRM_MODE_ZOOM = 74;

    // 代表订单态的起终点泛化点所用的缩放级别
    private static final int ORDER_ZOOM = 70;

    // 代表用户点击地图上的泛化点所用的缩放级别
    private static final int CLICK_POI_ZOOM = 100;
    /**
     * Same value as SEARCH_POI_ZOOM, so LEVEL_4 and LEVEL_5 give equal results.
     */
    private static final int CLICK_CARD_ZOOM = 95;
    private static final int SEARCH_POI_ZOOM = 95;

    // 代表从推荐列表点击过来的起点终点泛化点作为最佳视野的缩放级别
    private static final int LIST_ZOOM = 65;

    // 头部tab 和选择头上两个功能下面的起终点补齐有建筑物有poi名称的泛化点所用的缩放级别
    private static final int REC_TAB_ZOOM = 68;
    private static final int SELECT_FUNCTION_ZOOM = 75;

    /**
     * Returned for LEVEL_15, the default-place case, and not for unmapped levels.
     */
    private static final int UNKNOWN_ZOOM = 60;

    // 某些情况下如果没有获取到相应缩放级别用这个
    public static int getMinZoomPx() {
        return DEFAULT_ZOOM_EXTRA;
    }

    // 地图全览或无地图模式如果没有获取到正确的缩放级别用这个
    public static int getMaxZoomPx() {
        return MAX_ZOOM_EXTRA;
    }

    /**
     * 根据缩放等级获取该级别下的缩放级别值
     */
    public static int getZoomForLevel(int level) {
        // Case order has no effect, so LEVEL_10 matches only 10 even though it sits among the low
        // levels. Example: 9 returns 73 and 15 returns 60.
        switch (level) {
            case LEVEL_1:
                // 返回当前定位泛化点匹配的缩放级别
                return CHANGE_LANG_ZOOM;
            case LEVEL_2:
                // 返回当前定位非泛化点匹配的缩放级别
                return LOC_INVALID_ZOOM;
            case LEVEL_3:
                // 用户点击地图上的泛化点匹配的缩放级别
                return CLICK_POI_ZOOM;
            case LEVEL_4:
                // 从推荐列表-sug列表点击过来的起点终点作为最佳视野匹配的缩放级别
                return CLICK_CARD_ZOOM;
            case LEVEL_10:
                // 目的地确认模式匹配的缩放级别
                return DESTINATION_CONFIRM_MODE_ZOOM;
            case LEVEL_5:
                // 从推荐列表-sug列表点击过来的起点终点作为最佳视野匹配的缩放级别
                // 从输入联想点击过来的起点终点作为最佳视野匹配的缩放级别
                return SEARCH_POI_ZOOM;
            case LEVEL_6:
                // 选择功能下面的泛化点匹配的缩放级别
                return SELECT_FUNCTION_ZOOM;
            case LEVEL_7:
                // 订单态的起终点泛化点匹配的缩放级别
                return ORDER_ZOOM;
            case LEVEL_8:
                // 推荐列表的起终点泛化点匹配的缩放级别
                return LIST_ZOOM;
            case LEVEL_15:
                //默认地点匹配的缩放级别
                return UNKNOWN_ZOOM;
            case LEVEL_16:
                // 头部tab的泛化点匹配的缩放级别
                return REC_TAB_ZOOM;
            case LEVEL_9:
                // 补齐折叠态中有poi的地点匹配的缩放级别
                return SUG_LIST_TAIL_ZOOM;
            // Any unlisted level, such as 0, 11 or a negative number, yields 0. No case returns 0,
            // so a result of 0 marks an unmapped level.
            default:
                return 0;
        }
    }
}
