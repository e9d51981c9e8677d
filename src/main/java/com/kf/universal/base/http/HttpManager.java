/*
 * Builds the common request parameters and creates RPC service proxies bound to one base URL. The
 * constructor fixes the context, pay parameters and host. buildBaseParams gathers device, app and
 * pay fields into a fresh map, which the buildParams methods can merge with caller extras before
 * RequestBuilder combines it with a request object. createService does not use the parameters,
 * only the stored context and base URL.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.security.DeviceIdUtil;
import com.didi.sdk.util.SystemUtil;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.safecollector.SecurityCollector;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.CommonUtil;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络通讯管理者
 */
public class HttpManager {

    private static final String TAG = "HttpManager";

    private RequestBuilder mRequestBuilder;
    private UniversalPayParams payParams;
    private String baseUrl;
    private Context context;


    /**
     * SystemUtil.init runs here, so it has already run before any later buildBaseParams call reads
     * version, model, channel or IMEI through SystemUtil.
     */
    public HttpManager(Context context, UniversalPayParams params, String hostUrl) {
        SystemUtil.init(context);
        this.context = context;
        mRequestBuilder = new RequestBuilder();
        payParams = params;
        baseUrl = hostUrl;
    }

    public <T extends RpcService> T createService(Class<T> clazz) {
        // A new factory is made on each call, and every service it creates uses the base URL given
        // to the constructor.
        return new RpcServiceFactory(context).newRpcService(clazz, baseUrl);
    }

    public Map<String, Object> buildParams(Object object) {
        return mRequestBuilder.buildParams(buildBaseParams(), object);
    }

    public Map<String, Object> buildParams(Map<String, String> extraMap, Object object) {
        Map<String, String> baseParams = buildBaseParams();
        // Extras go in after the base fields, so a key such as token in extraMap overwrites the
        // base value.
        if (!CollectionUtil.isEmpty(extraMap)) {
            baseParams.putAll(extraMap);
        }

        return mRequestBuilder.buildParams(baseParams, object);
    }

    /**
     * Builds a new map on every call. Later puts win: the driver's token replaces
     * payParams.outToken, and extras can replace any key.
     */
    protected Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());
        // Without pay params these four keys are absent rather than null-valued; with them, oid
        // and token may still hold null, which HashMap accepts.
        if (payParams != null) {
            params.put("oid", payParams.oid);
            params.put("product_id", payParams.bid + "");
            params.put("access_key_id", payParams.accessKeyId + "");
            params.put("token", payParams.outToken);
        }
        // An exception stops the rest of this block but keeps the keys already put. If it is
        // thrown before the stored token is read, the outToken value stays.
        try {
            params.put("lang", "zh-CN");
            params.put("suuid", DeviceIdUtil.getSuuid());
            params.put("ddfp", SystemUtil.getIMEI());
            params.put("uuid", CommonUtil.getStoredValue(context, "uuid"));
            params.put("token", CommonUtil.getStoredValue(context, "token"));

            params.put("app_uni_id", SecurityCollector.getAppUniqueId(context));
            Map<String, Object> extras = CommonUtil.getExtraParams(context);
            // Entries with a null key or a null value are skipped; other values are stored as
            // their toString text.
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the token must not end up in the log
        Map<String, String> logParams = new HashMap<>(params);
        if (logParams.containsKey("token")) {
            logParams.put("token", "***");
        }
        LogUtil.fi(TAG, "buildBaseParams-> " + logParams.toString());
        return params;
    }


}
