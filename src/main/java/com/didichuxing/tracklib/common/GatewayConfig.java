/*
 * Holds process-wide static gateway settings. One init overload takes the app key and secret from
 * an ITrackerContext, and the other takes the safety URL and extra headers from an IEnvContext.
 * Until init runs, the getters return the defaults: an empty key and secret, URL_SAFETY, and null
 * headers.
 */
package com.didichuxing.tracklib.common;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 网关地址及应用凭证配置
 *
 */
public class GatewayConfig {


    public static final String URL_KOP = "https://tracker-kop.example:443/kop_osim/gateway?";

    public static final String URL_SAFETY = "https://tracker-safety.example:443/gateway?";


    private static String appSecret = "";

    private static String appKey = "";

    private static String urlSafety = URL_SAFETY;

    private static Map<String,String> kopHeaders;

    public static String getUrlSafety() {
        return urlSafety;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    private static void setUrlSafety(String urlSafety) {
        // Null or empty input keeps the current URL, so a blank environment value never clears it.
        if (!TextUtils.isEmpty(urlSafety)) GatewayConfig.urlSafety = urlSafety;
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // Stores a HashMap copy, so later changes to the caller's map are not seen here.
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void init(ITrackerContext trackerContext) {
        if (trackerContext != null) {
            setAppKey(trackerContext.getAppKey());
            setAppSecret(trackerContext.getAppSecret());
        }
    }

    public static void init(IEnvContext envContext) {
        if (envContext != null) {
            // The safety URL is filled from the context's getUrlKop value.
            setUrlSafety(envContext.getUrlKop());
            setKopHeaders(envContext.getKopHeaders());
        }
    }
}
