/*
 * Keeps the driver's profile in the "driverInfo" preferences file behind one process-wide
 * instance, using the shared read and clear helpers of PrefsStore. The public constants are the
 * preference keys and role values. The car type is read once into memory and served from there
 * until reset drops both that copy and the file contents.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;

/**
 * driverinfoStore
 */
public final class DriverInfoStore extends PrefsStore {

    /** 公司。 */
    public static final String COMPANY = "company";

    /** 车型。 **/
    public static final String CAR_TYPE = "car_type";

    /** 司机营运证。 */
    public static final String LICENSE = "license";

    /** 司机主账户余额。*/
    public static final String DRIVER_BALANCE = "driver_balance";

    public static final String DRIVER_SERIAL_ID = "driver_serialid";
    public static final String DRIVER_PHOTO_URL = "driver_photo_url";
    public static final String DRIVER_BUSINESS_ID = "driver_business_id";
    public static final String DRIVER_NAME = "driver_name";
    public static final String DRIVER_CITY_ID = "driver_city_id";
    public static final String DRIVER_CITY_NAME = "driver_city_name";

    // 司机当前所在城市名称
    public static final String DRIVER_CURRENT_CITY_NAME = "driver_current_city_name";
    public static final String COOP_MODE = "coop_mode";
    public static final String NEAREST_ACCOUNT = "nearest_account";

    public static final String QRCODE_URL = "qrcode_url";

    /**
     * 要展示双重身份模式
     * 记录是否是双重身份的司机， 如果是双重身份的司机，需要提供动态去网约车和出租车
     * ~0:no,
     * ~1:yes
     */
    public static final String DRIVER_DOUBLE_IDENTITY = "driver_double_identity";

    /**
     * 司机的默认身份，注意注册或登出后的身份状态
     * ROLE_NONE 未注册
     * ROLE_TAXI = 1; 出租车
     * ROLE_DIDI = 2; 网约车
     *
     */
    public static final String DRIVER_ROLE = "driver_role";
    public static final int ROLE_NONE = 0;

    /**
     * Role returned by getDriverRole when no role has been stored yet.
     */
    public static final int DRIVER_ROLE_DEFAULT = 2; // 网约车

    /**
     * Created lazily by getInstance; later calls reuse it and ignore their context argument.
     */
    private static DriverInfoStore instance;

    /**
     * Filled on the first getCarType call and kept until reset.
     */
    private String carTypeCache = null;

    private DriverInfoStore(Context context) {
        super(context);
    }

    public static synchronized DriverInfoStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverInfoStore.class) {
                if (instance == null) {
                    instance = new DriverInfoStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getPrefsName() {
        return "driverInfo";
    }

    public String getCarType() {
        // A missing key is cached as the empty string, so the stored value is not read again until
        // reset clears the cache.
        if (carTypeCache == null) {
            carTypeCache = getString(CAR_TYPE, "");
        }
        return carTypeCache;
    }

    public int getDriverRole() {
        return getInt(DRIVER_ROLE, DRIVER_ROLE_DEFAULT);
    }

    public void reset(){
        // The cache is dropped first so the next getCarType reads the cleared file and gets ""
        // instead of the old type.
        carTypeCache = null;
        clear();
    }
}
