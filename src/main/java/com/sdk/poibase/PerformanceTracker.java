/*
 * Collects app-launch and map timing milestones, first location results and pin request and
 * response data into one key-value map held by a lazily created singleton, and sends that map once
 * as an analytics event named map_element_show_time. Most setters store their values only while
 * their guard key is absent, so repeated callbacks keep the earliest value. setAnnotationUpdate
 * calls report(), which fills ten time keys with -1 when missing, sends the event and then ignores
 * further reports until reset() clears the map and the sent flag. Every public method is
 * synchronized, so calls from different threads do not interleave.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PerformanceTracker {
    /**
     * These constants are the keys of the attribute map and so the attribute names in the sent
     * event; since the map is private, keys without a dedicated setter, such as
     * MAINACTIVITY_CREATE_TIME or SPLASH_START_TIME, can only be filled through trackTimeOnce.
     */
    public static final String APP_LAUNCH_TYPE = "app_launch_type";  // 冷热启动设置
    public static final String APP_LAUNCH_TIME = "app_launch_time";  // 冷热启动设置

    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";

    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";  // 首次定位展示要求准是第一次
    public static final String MAP_SHOW_TIME = "map_show_time";

    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";  // 气泡展示的时刻
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";  // ETA气泡的内容
    public static final String MAP_VENDOR = "map_vendor";  // 地图提供商

    public static final String HOT = "hot";
    public static final String COLD = "cold";

    public static final String SPLASH_START_TIME = "splash_start_time";
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time"; // 内核地图初始化完成的时刻
    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";

    public static final String LOC_START_TIME = "loc_start_time";
    // 首次定位成功的时刻
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";  // 定位失败错误码

    // 各种pin的请求和响应时间
    public static final String PIN_REQUEST_TIME = "pin_request_time";  // pin点请求的时间
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String PIN_REQUEST_LNG = "pin_request_lng";  //中心点请求时的经纬度(统计偏移)

    public static final String PIN_RESPONSE_TIME = "pin_response_time";  // pin点返回的时间
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng"; //中心点响应pin点中心点经纬度(统计偏移)
    public static final String PIN_RESPONSE_STATE = "pin_response_state";

    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";  // pin response响应结果
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";  // pin response响应结果
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";  // pin response响应结果

    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";  // pin点的最终更新
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";

    // 其它自定义变量
    public static final String PRODUCTID = "productid";
    public static final String ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";  // 定位失败的时间

    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";  // locationpoi发起请求时间
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";  // locationpoi返回响应的时间
    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";  //locationpoi返回响应的状态码

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static PerformanceTracker instance;

    /**
     * Set by report() after sending and cleared only by reset(); while it is true, report() still
     * adds placeholders but sends nothing.
     */
    private boolean eventReported = false;

    /**
     * Time values stored by the setters are Long milliseconds, coordinates are Double and codes
     * are Integer; the -1 placeholders from report() are Integer, not Long.
     */
    private Map<String, Object> attributes = new HashMap<>();

    private PerformanceTracker() {
    }

    public static synchronized PerformanceTracker getInstance() {
        if (instance == null) {
            instance = new PerformanceTracker();
        }

        return instance;
    }

    /**
     * Logs on every call but stores only the first time per name, for example calls at 1000 and
     * 1500 ms for MAP_SHOW_TIME log both and keep 1000; because of containsKey, a -1 that report()
     * already placed is never replaced.
     */
    public synchronized void trackTimeOnce(String name) {
        long time = System.currentTimeMillis();
        PoiLog.log("Track", "%s=%s", name, time);
        if (!attributes.containsKey(name)) {
            attributes.put(name, time);
        }
    }

    public synchronized void checkAttributes() {
        if (attributes == null) {
            return;
        }
    }

    /**
     * 冷热启动
     */
    public synchronized void setAppLaunch(String type) {
        // Only the first launch type and its time are kept; report() gives neither key a default,
        // so both are missing from the event if this was never called.
        if (attributes.get(APP_LAUNCH_TYPE) == null) {
            attributes.put(APP_LAUNCH_TYPE, type);

            long time = System.currentTimeMillis();

            attributes.put(APP_LAUNCH_TIME, time);
        }
    }

    /**
     * 地图创建的时刻
     */
    public synchronized void markMapCreate() {
        // Once report() has put -1 under this key the value is non-null, so the real time is no
        // longer stored until reset(); markMapInitialize and markMapShow behave the same way.
        if (attributes.get(MAP_CREATE_TIME) == null) {
            long time = System.currentTimeMillis();
            attributes.put(MAP_CREATE_TIME, time);
        }
    }

    /**
     * 地图初始化完成的时刻
     */
    public synchronized void markMapInitialize() {
        if (attributes.get(MAP_INITIALIZE_TIME) == null) {
            long time = System.currentTimeMillis();
            attributes.put(MAP_INITIALIZE_TIME, time);
        }
    }

    /**
     * 地图展示的时刻
     */
    public synchronized void markMapShow() {
        if (attributes.get(MAP_SHOW_TIME) == null) {
            long time = System.currentTimeMillis();
            attributes.put(MAP_SHOW_TIME, time);
        }
    }

    /**
     * 地图采用的供应商 mapVendor
     */
    public synchronized void setMapVendor(int vendor) {
        // The first vendor wins and is stored as an Integer.
        if (attributes.get(MAP_VENDOR) == null) {
            attributes.put(MAP_VENDOR, vendor);
        }
    }

    /**
     * 第一次定位成功的点
     */
    public synchronized void setLocFirstShow(double lng, double lat) {
        // The guard is the longitude key, not LOC_FIRST_SHOW_TIME, so a -1 that report() placed
        // there is overwritten if the first fix arrives later; the event already sent keeps the
        // -1.
        if (attributes.get(LOC_FIRST_SHOW_LNG) == null) {
            attributes.put(LOC_FIRST_SHOW_LNG, lng);
            attributes.put(LOC_FIRST_SHOW_LAT, lat);

            long time = System.currentTimeMillis();
            attributes.put(LOC_FIRST_SHOW_TIME, time);
        }
    }

    /**
     * Uses the caller's timestamp rather than the clock; with the guard on PIN_REQUEST_LNG, a
     * reported -1 in PIN_REQUEST_TIME can likewise be replaced afterwards.
     */
    public synchronized void setPinRequest(double lng, double lat, long time) {
        if (attributes.get(PIN_REQUEST_LNG) == null) {
            attributes.put(PIN_REQUEST_LNG, lng);
            attributes.put(PIN_REQUEST_LAT, lat);
            attributes.put(PIN_REQUEST_TIME, time);
        }
    }

    /**
     * The state code is stored alongside the first response's coordinates and caller-supplied
     * time; later responses are ignored.
     */
    public synchronized void setPinResponse(double lng, double lat, int state, long time) {
        if (attributes.get(PIN_RESPONSE_LNG) == null) {
            attributes.put(PIN_RESPONSE_LNG, lng);
            attributes.put(PIN_RESPONSE_LAT, lat);
            attributes.put(PIN_RESPONSE_STATE, state);
            attributes.put(PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * The three result slots are filled independently, each once by its own method; arguments
     * arrive as lng then lat, while the latitude key serves as the guard.
     */
    public synchronized void setPinResultFirst(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT1) == null) {
            attributes.put(PIN_RESULT_LAT1, lat);
            attributes.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void setPinResultSecond(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT2) == null) {
            attributes.put(PIN_RESULT_LAT2, lat);
            attributes.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void setPinResultThird(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT3) == null) {
            attributes.put(PIN_RESULT_LAT3, lat);
            attributes.put(PIN_RESULT_LNG3, lng);
        }
    }

    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
        if (attributes.get(ANNOTATION_UPDATE_LNG) == null) {
            attributes.put(ANNOTATION_UPDATE_LNG, lng);
            attributes.put(ANNOTATION_UPDATE_LAT, lat);
            attributes.put(ANNOTATION_UPDATE_TIME, time);
        }

        // Runs on every invocation, not only the first; since report() sends only once until
        // reset(), the event carries whatever had been collected when the first annotation update
        // arrived.
        report();
    }

    public synchronized void setProductId(int productId) {
        if (attributes.get(PRODUCTID) == null) {
            attributes.put(PRODUCTID, productId);
            long time = System.currentTimeMillis();
            attributes.put(ADD_PRODUCTID_TIME, time);
        }
    }

    /**
     * Keeps only the first location error code and its time; if none occurs, report() puts -1
     * under LOC_FIRST_ERR_TIME but leaves the code key absent.
     */
    public synchronized void setLocFirstError(int errorCode) {
        if (attributes.get(LOC_FIRST_ERR_CODE) == null) {
            attributes.put(LOC_FIRST_ERR_CODE, errorCode);
            long time = System.currentTimeMillis();
            attributes.put(LOC_FIRST_ERR_TIME, time);
        }
    }

    public synchronized void setLocationPoiResponse(int errorCode) {
        // The first code and its arrival time are kept; report() adds no default for either key,
        // so both are omitted when this is never called.
        if (attributes.get(LOCATIONPOI_RESPONSE_CODE) == null) {
            attributes.put(LOCATIONPOI_RESPONSE_CODE, errorCode);
            long time = System.currentTimeMillis();
            attributes.put(LOCATIONPOI_RESPONSE_TIME, time);
        }
    }

    public synchronized void reset() {
        // Clearing also drops the -1 placeholders, so first-time setters record again and the next
        // report() sends a fresh event.
        attributes.clear();

        eventReported = false;
    }

    public synchronized void report() {
        // Missing milestones become -1 so the event always carries these ten time keys; the
        // placeholders stay in the map after sending.
        if (attributes.get(MAP_CREATE_TIME) == null) {
            attributes.put(MAP_CREATE_TIME, -1);
        }

        if (attributes.get(MAP_INITIALIZE_TIME) == null) {
            attributes.put(MAP_INITIALIZE_TIME, -1);
        }

        if (attributes.get(LOC_FIRST_SHOW_TIME) == null) {
            attributes.put(LOC_FIRST_SHOW_TIME, -1);
        }

        if (attributes.get(MAP_SHOW_TIME) == null) {
            attributes.put(MAP_SHOW_TIME, -1);
        }

        if (attributes.get(PIN_REQUEST_TIME) == null) {
            attributes.put(PIN_REQUEST_TIME, -1);
        }

        if (attributes.get(PIN_RESPONSE_TIME) == null) {
            attributes.put(PIN_RESPONSE_TIME, -1);
        }

        if (attributes.get(ANNOTATION_UPDATE_TIME) == null) {
            attributes.put(ANNOTATION_UPDATE_TIME, -1);
        }

        if (attributes.get(ADD_PRODUCTID_TIME) == null) {
            attributes.put(ADD_PRODUCTID_TIME, -1);
        }

        if (attributes.get(LOC_FIRST_ERR_TIME) == null) {
            attributes.put(LOC_FIRST_ERR_TIME, -1);
        }

        if (attributes.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            attributes.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }


        // the event is sent only once until reset()
        if (!eventReported) {
            // The whole map is passed, so every recorded key, not only the defaulted ones, becomes
            // an event attribute, and the network type is added before tracking.
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);

            // Set only after trackEvent returns, so an exception thrown while building or sending
            // leaves the flag false and a later report() tries again.
            eventReported = true;
        }
    }
}
