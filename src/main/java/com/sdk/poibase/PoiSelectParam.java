/*
 * Carries everything the address selection page needs: city, entry page, search settings, start
 * and end point pairs, waypoints, recommended POIs and callbacks. It builds on the common
 * parameters of CommonParam. buildParams turns it into a request map by adding the user token,
 * user id and search flag, all taken from the provider and fields, to the common map. copy and
 * clone both return the superclass clone cast back to this type, so the collections and callbacks
 * held in fields are not duplicated here.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址选择页参数
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {
    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * The letter suffix does not change the value: every CODE_1x equals 1, every CODE_2x equals 2,
     * and so on. Comparing by value can therefore only tell the digit apart.
     */
    public static final int CODE_1A = 1;

    public static final int CODE_1B = 1;

    public static final int CODE_1C = 1;

    public static final int CODE_1D = 1;

    public static final int CODE_1E = 1;

    public static final int CODE_1F = 1;

    public static final int CODE_2A = 2;

    public static final int CODE_2B = 2;

    public static final int CODE_2C = 2;

    public static final int CODE_2D = 2;

    public static final int CODE_2E = 2;

    public static final int CODE_3A = 3;

    public static final int CODE_3B = 3;

    public static final int CODE_3C = 3;

    public static final int CODE_4A = 4;

    public static final int CODE_4B = 4;

    public static final int CODE_4C = 4;

    public static final int CODE_5A = 5;

    public static final int CODE_0A = 0;

    /**
     * 首页地址入口
     */
    public static final String HOMEPAGE = "homepage";

    /**
     * 确认页面地址修改入口
     */
    public static final String CONFIRM_PAGE = "confirmpage";

    public static final String PICKUP_CONFIRM = "pickupconfirm";

    public static final String PICKUPCONFIRM_LIST = "pickupconfirm_list";

    /**
     * 个人版本修改pickup页面地址入口
     */
    public static final String INDV_PICKUP = "indvpickup";

    /**
     * 个人版本修改destination页面地址入口
     */
    public static final String INDV_DESTINATION = "indvdestination";

    public static final String DROPOFF_CONFIRM = "dropoff_confirm";

    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";

    public static final String CALL_CAR = "call_car";

    public static final String CHANGE = "change";

    public static final String ADDRESS = "address";

    /**
     * 悦港
     */
    public static final String YUEGANG = "yuegang";
    /**
     * 机场接机
     */
    public static final String PICK_AIRPORT = "pick_airport";
    /**
     * 机场送机
     */
    public static final String DROP_AIRPORT = "drop_ariport";

    public static final String AIRPORT_DESTINATION = "airport_destination";

    /**
     * 乘车助手
     */
    public static final String TRIP_ASSISTANT = "trip_assistant";
    public static final String PINCHECHE = "pincheche";
    public static final String SFC_HOMEPAGE = "sfchomepage";

    public static final String BUSINESS_CAR = "business_car";

    public static final String BABY_CAR = "baby_car";

    public static final String DISABLE_CAR = "disable_car";

    /**
     * 小地图首页
     */
    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";

    public static final String WAYPOINT = "waypoint";

    public static final String COMPANY = "company";

    public static final String HOME = "home";

    public static final String INTERCITY_CARPOOL = "intercity_carpool";

    public static final String HOMEPAGE_NOMAP = "homepage_nomap";

    public static final String BOOK = "book";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";

    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    /**
     * 地址选择 默认 POI 结构类型
     */
    public static final int DEFAULT_PLACE_TYPE = 8;

    public CommonAddressControlType commonAddressControlType;

    public String searchHint;

    public SearchTextCallback searchTextCallback;

    public ManagerCallback managerCallback;

    /**
     * 当前城市id
     */
    public int city_id;
    /**
     * 当前城市名字
     */
    public String city_name;
    public String assist;
    public String wifiInfor;
    public String entrancePageId;
    /**
     * Order type is kept as a string and defaults to "0"; businessType defaults to an empty string
     * rather than null.
     */
    public String order_type = "0";
    public String businessType = "";
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    public boolean isDispalyDestinationMapEntranceV6 = false;

    public String departure_time;

    public String flightNo;

    public StationInfo stationInfo;
    public boolean isShowStationInfo;

    /**
     * 回调函数
     */
    public AddressCallback commonAddressCallback;
    public String primaryId;
    public String query;
    public String mansearch;
    public String is_no_cache;
    public String is_test;
    public int addressType = 1;
    public int isHomeAndCompanySet = 0;
    public String currentTraceId = "";
    /**
     * textsearch sessionID
     */
    public String textSearchSessionID = "";
    public String confirmEntrancePage;
    public boolean showSelectCity = true;
    public boolean canSelectCity = true;
    public boolean isSearchCityMode = false;
    public boolean showCommonAddress = true;
    public int headerShowType;
    public float fontScale = 0;
    /**
     * 是否跨城
     */
    public boolean isCrossCity = false;
    public boolean showAllCity = false;
    public boolean hideHomeCompany = false;
    /**
     * 是否展示常用地址
     */
    public boolean isShowCommonAddress = false;
    public boolean isShowLocation = false;
    public int placeType = DEFAULT_PLACE_TYPE;
    public int isNeedCommon = 0;
    public boolean isDisplayTrafficReport = true;
    public boolean isShowCityIndexControlView = true;
    public boolean isConfirmed = false;
    public int selectTime;
    public ArrayList<RpcPoi> recommends;
    public FenceInfo recFenceInfo;
    public int requestPageNum;
    public String requestScene;
    /**
     * Starts as an empty list, so callers can add waypoints without a null check. A copy made by
     * copy still shares this same list object.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    //途经点引导
    public boolean isShowWayPointNewGuidebubble = false;
    //途径点是否默认展示“完成”按钮
    public boolean isShowWayPointCompleteButton = false;
    public boolean isNeedEnableClickCityTopTab = false;
    public boolean isShowTipsInDepartureConfirmPage = false;
    //是否展示切换出发地目的地按钮
    public boolean showAddressSwitch = true;

    //是否使用确认页站点卡片
    public boolean isUseStationCardInConfirmPage = true;
    //确认页是否使用v5样式
    public boolean isUseStyleWithV5ForConfirmPage = false;
    public int entranceDepartureConfirmPageType;
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    /**
     * Typed by the class parameter C and reachable only through setCities and getCities, which
     * store and return the caller's list reference directly.
     */
    private ArrayList<C> cities;
    public boolean isSupportRespectOldMode = false;

    /**
     * 通过接口获取 userinfo
     */
    public PoiInfoProvider getUserInfoCallback;
    /**
     * Sent as "is_search" only when it is above zero, so the default 0 leaves the key out of the
     * request.
     */
    public int isSearch = 0;

    /**
     * toast文案ID
     */
    public int toastTextRes = 0;

    public PoiSelectParam() {
    }

    /**
     * Delegates to copy, so a failed superclass clone comes back as null instead of throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * True only when the pair exists and its POI passes PoiSelectPointPair.hasPoi, which also
     * requires RpcPoi.isValid. hasEndPoi applies the same rule to the end pair.
     */
    public boolean hasStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasPoi();
    }

    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasPoi();
    }

    /**
     * Any CloneNotSupportedException from the superclass is printed and swallowed, and null is
     * returned, so callers must null-check the result.
     */
    public PoiSelectParam copy() {
        PoiSelectParam clone = null;
        try {
            clone = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    /**
     * Starts from buildCommonParams and then adds "token" and "user_id" only when the provider
     * returns non-empty strings; each getter is called twice, once to test and once to store. For
     * example, with no provider and isSearch = 2, the result is the common map plus "is_search" →
     * 2.
     */
    public Map<String, Object> buildParams(Context context) {
        Map<String, Object> params = buildCommonParams(context);
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getPrimary())) {
                params.put("token", getUserInfoCallback.getPrimary());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getFallback())) {
                params.put("user_id", getUserInfoCallback.getFallback());
            }
        }
        if(isSearch > 0) {
            params.put("is_search", isSearch);
        }
        return params;
    }

    /**
     * 获取乘客ID
     */
    public String getUserId() {
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getFallback();
        }
        return "";
    }


    /**
     * Each call returns a new, empty, mutable map; nothing from this object is put into it.
     */
    public HashMap<String, Object> createExtraMap() {
        return new HashMap<>();
    }

    /**
     * SOURCE retention means this marker is dropped at compile time and cannot be seen through
     * reflection. ParamSource behaves the same way.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ParamMarker {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ParamSource {

    }

    public @interface ParamScope {
    }
}
