/*
 * Groups string keys and int codes used across the tracker: charset and version labels, storage
 * paths and file names, SharedPreferences keys, database and MMKV store names, remote-config keys,
 * and several nested interfaces of numeric codes. Nothing here computes anything. The values only
 * have to match whatever reads or writes them elsewhere, so renaming a key string stops lookups of
 * data already stored under the old name.
 */
package com.didichuxing.tracklib.common;

public class TrackerConstants {

    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String CJ_VERSION = "CJ-1.0.0";

    //默认文件路径
    public static final String SECURITY_TRACKER_PATH = "/security_tracker/";

    public static final String DEVICE_ID_FILE = "device_id.txt";

    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";

    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";

    public static final String NO_VALUE = "-1";


    //SharedPreference 相关 key
    public static final String SP_DRIVER_NAME = "SP_DRIVER_NAME";

    public static final String SP_DRIVER_INFO = "SP_DRIVER_INFO";

    public static final String SP_KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";

    public static final String SP_KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    public static final String SP_CALL_RECORD = "SP_CALL_RECORD";

    public static final String SP_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";

    public static final String SP_EVENT_PHONE = "SP_EVENT_PHONE";

    public static final String SP_KEY_WARN_DATA = "SP_KEY_WARN_DATA";

    public static final String SP_KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";

    public static final String SP_KEY_LAST_WARN_WARNING_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";

    public static final String DEVICE_ID_KEY = "device_id";

    public interface DatabaseNames {
        /**
         * Changing either string points storage at a new name, so data kept under the old one is
         * no longer found.
         */
        String REQUESTS = "security_tracker_requests";

        String DATABASE = "security_tracker_database";
    }

    /**
     * 请求限制相关常量
     */
    public interface RequestLimits {

        // 单次请求的条目数上限
        int MAX_ITEMS = 10;

        // 请求超时时间，毫秒
        int TIMEOUT = 5 * 1000;

        // 请求最大重试次数
        int RETRY_COUNT = 3;
    }
    /**
     * These remote-config keys also appear as private constants in TrackApolloConfig, so a change
     * has to be made in both places to keep them in step.
     */
    public interface ConfigKeys {

        String CONFIG_LIMIT_MAP = "tracks_config_limit_map";

        String CONFIG_BIZ_ANDROID = "tracks_biz_config_android";

        String OPEN_CONFIG_MAP_ANDROID = "tracks_open_config_map_android";

        String OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";


        /**
         * 网络缓存开关
         */
        String ENABLE_NETWORK_CACHE = "enable_network_cache";

        /**
         * omega日志开关
         */
        String ENABLE_LOG = "enable_log";

        /**
         * omega 通用数据限定值
         */
        String OMEGA_LIMIT_COMMON = "omega_limit_common";

        /**
         * omega 心跳数据限定值
         */
        String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";

        String SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";


        /**
         * Each FLAG is a power of two between 1 and 1024, but some names share a value. For
         * example, FLAG_1, FLAG_2, FLAG_6 and FLAG_13 are all 1, so a check against one of them
         * also matches the others.
         */
        int FLAG_1 = 1;

        int FLAG_2 = 1;

        int FLAG_3 = 32;

        int FLAG_4 = 128;

        int FLAG_5 = 16;

        int FLAG_6 = 1;

        int FLAG_7 = 4;

        int FLAG_8 = 1024;

        int FLAG_9 = 8;

        int FLAG_10 = 2;

        int FLAG_11 = 64;

        int FLAG_12 = 512;

        int FLAG_13 = 1;

        int FLAG_14 = 32;

        int FLAG_15 = 256;

    }

    /**
     * Covers every integer from -2 to 4.
     */
    public interface ResultCodes {
        int CODE_0 = 0;

        int CODE_1 = 1;

        int CODE_MINUS_1 = -1;

        int CODE_MINUS_2 = -2;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

    }

    /**
     * Holds -1 and 1 through 4, with no entry for 0.
     */
    public interface SignCodes {
        int CODE_MINUS_1 = -1;

        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

    }

    public interface Levels {
        int LEVEL_1 = 1;

        int LEVEL_2 = 2;

        int LEVEL_3 = 3;

    }

    public interface StatusCodesA {
        int CODE_0 = 0;

        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

        int CODE_5 = 5;

    }

    public interface FlagValuesAlt {
        int VALUE_1 = 1;

        int VALUE_2 = 2;

    }

    public interface FlagValues {
        int VALUE_1 = 1;

        int VALUE_2 = 2;
    }

    /**
     * Runs from 0 to 4 and then jumps to 9, so 5 through 8 have no name here.
     */
    public interface StatusCodes {
        int CODE_0 = 0;

        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

        int CODE_9 = 9;

    }

    /**
     * Five steps of 100 from -200 to 200, symmetric around ZERO.
     */
    public interface ScoreRange {
        int POSITIVE_200 = 200;

        int POSITIVE_100 = 100;

        int ZERO = 0;

        int NEGATIVE_100 = -100;

        int NEGATIVE_200 = -200;

    }

    /**
     * Changing this name sends reads and writes to a differently named store.
     */
    public interface MmkvStore {
        String NAME = "security_tracker_mmkv";
    }

    public interface Misc {
        int CODE = 0x103;
    }
}
