/*
 * Serves the IM module's driver phone and driver id from the "imconfig" preferences file, and
 * takes the user id from the login library. Values are held in static volatile fields shared by
 * every caller. getDriverIdLong parses the text from getDriverId and keeps the number; after that,
 * getDriverId answers from that number without reading preferences.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.unifylogin.api.LoginApi;

public final class ImConfigStore extends PrefsStore {

    public static final String MIN_SYS = "min_sys";
    public static final String HAVE_NEW_VERSION = "have_new_version";

    public static final String CANCEL_MAP = "cancel_map";

    public static final String GUIDE_VERSION = "guide_version";

    public static final String BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";
    //新唯一标识
    private static volatile String cachedNewDriverId = null;
    //手机号码
    private static volatile String cachedPhone = null;
    //用户唯一标识
    private static volatile long cachedDriverId = 0;

    private static volatile String cachedCityName = null;

    private static ImConfigStore instance;

    private ImConfigStore(Context context) {
        super(context);
    }

    public static synchronized ImConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigStore.class) {
                if (instance == null) {
                    instance = new ImConfigStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getPrefsName() {
        return "imconfig";
    }

    public String getDriverPhone() {
        // Only a non-empty phone is cached, so while the key is missing or empty each call reads
        // the file again under the class lock.
        if (StringUtil.isEmpty(cachedPhone)) {
            synchronized (ImConfigStore.class) {
                if (StringUtil.isEmpty(cachedPhone)) {
                    cachedPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedPhone;
    }

    public String getUid() {
       return LoginApi.getInstance().getUid();
    }
    public long getDriverIdLong() {
        try {
            // Zero means not yet known, so a stored id of "0" or a failed parse is retried on
            // every call.
            if (cachedDriverId == 0) {
                cachedDriverId = Long.parseLong(getDriverId());
            }
        } catch (Exception e) {
            // On text such as "" from getDriverId, parseLong throws; this logs and the method
            // returns 0.
            LogService.getInstance().log("uid parse long has exception, " +
                    "current uid is: " + getDriverId() + "NumberFormatException, rturn 0");
        }

        if (cachedDriverId == 0) {
            LogService.getInstance().log("IMLog   getdddrrrrt()  IMDLong=" +
                    cachedDriverId);
        }
        return cachedDriverId;
    }

    public String getDriverId() {
        // Example: once cachedDriverId is 12345 this returns "12345"; while it is 0 the stored
        // "new_driver_id" text is returned, or "0" if that key is absent.
        String tmp = String.valueOf(cachedDriverId);
        synchronized (ImConfigStore.class) {
            if (cachedDriverId == 0) {
                tmp = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(tmp)) {
                    LogService.getInstance().log("IMLog getdddid() IMDddc="
                            + tmp);
                }
            }
        }
        return tmp;
    }

}
