/*
 * Holds the address SDK's shared constants: step numbers, broadcast action strings, locale tags,
 * keys for switches and map choice, and a few limits and flags. Everything is static, so callers
 * read the values without an instance. Most are final compile-time constants, but maxRetryCount,
 * defaultChoice and pageLimit are plain mutable statics, so a change to one of them is seen by
 * every later reader.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    //-------------------------------------------------------------------------------------
    public static final int stepOne = 1;
    public static final int stepTwo = 2;
    //-------------------------------------------------------------------------------------
    // Broadcast Actions
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
    /**
     * Like the logout action above, each action string starts with sdk_address_. Keep the values
     * distinct, because a receiver filtering on one string would also catch any duplicate.
     */
    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    public static final String addressSelectedAction = "sdk_address_address_selected_action";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";
    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";
    public static final String citySelectedAction = "sdk_address_city_selected_action";
    /**
     * This value differs from citySelectedAction only by the _for_inner suffix, so the two
     * broadcasts reach separate receivers.
     */
    public static final String cityActionForInner = "sdk_address_city_selected_action_for_inner";
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";
    //-------------------------------------------------------------------------------------
    public static int maxRetryCount = 3;
    //-----------------------------------------------------------------------------------------
    // English
    public static final String englishLocale = "en-US";
    // Chinese
    public static final String chineseLocale = "zh-CN";
    //-----------------------------------------------------------------------------------------
    // key
    public static final String codeKey = "code";
    public static final String noResultSwitchKey = "noresult_switch";
    public static final String recSwitchKey = "rec_switch";
    public static final String sugSwitchKey = "sug_switch";
    public static final String addressTypeKey = "addressType";
    public static final String addrKey = "addr";
    //------------------------------------------------------------------------------------------
    // 仅在源码中保留的标记注解
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }
    // Constants
    public static final boolean disabledFlag = false;
    /**
     * These are compile-time constant booleans, so javac copies the value into each caller. A
     * change takes effect only after those callers are recompiled, and the same holds for every
     * static final String and int here.
     */
    public static final boolean skipFlag = false;
    /**
     * The map-choice keys in this block all end in _map_choose_t and differ only in their prefix.
     */
    public static final String sugMapChooseKey = "sug_map_choose_t";
    public static final String sugBottomMapChooseKey = "sug_bottom_map_choose_t";
    public static int defaultChoice = 1;
    public static final String noSugMapChooseKey = "no_sug_map_choose_t";
    // 地图选点类型参数
    public static final String mapChooseTypeParam = "map_choose_type_param";
    // 地图选点模式
    public static final String mapDestinationModeParam = "map_destination_mode_param";
    public static final String mapAddressTag = "map-address";
    /**
     * pageLimit starts equal to resultLimit (2), but it is not final, so it can change at runtime
     * while resultLimit stays 2.
     */
    public static int pageLimit = 2;
    public static final int resultLimit = 2;
    public static final String recMapChooseKey = "rec_map_choose_t";
    public static final String topTabMapChooseKey = "top_tab_map_choose_t";
    public static final String topTipSearchEntranceKey = "top_tip_content_search_entrance";
    public static final int choiceTwo = 2;
    /**
     * This key is paired with enterPoiConfirmByAddressPageKey below, and the two differ only in
     * their last segment.
     */
    public static final String enterPoiConfirmByWayPointKey = "enter_poi_confirm_by_way_point_page";
    // 从地址页进入poi确认页的标识
    public static final String enterPoiConfirmByAddressPageKey = "enter_poi_confirm_by_address_page";
    //------------------------------------------------------------------------------------------
    public static final int enabledValue = 1;
    //------------------------------------------------------------------------------------------
    public static final String searchRecordSwitchKey = "SEARCH_RECORD_SWITCH";
    /**
     * String matching is case-sensitive, so this lower-case tag and the upper-case key above must
     * keep their exact spelling.
     */
    public static final String recSourceTag = "rec";
    public static final int defaultSourceType = 1;
    //------------------------------------------------------------------------------------------
    public static final String nativeMapEndDragKey = "native_map_end_drag_map";
}
