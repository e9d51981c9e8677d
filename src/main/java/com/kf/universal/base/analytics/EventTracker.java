/*
 * Sends analytics events to OmegaSDK and merges the stored order's identifiers and status into
 * each event's parameters whenever PayParamsStore holds pay params. When no pay params are stored,
 * the params reach the SDK unchanged, possibly null.
 */
package com.kf.universal.base.analytics;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.analytics.TrackingConstants.ParamKey;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> params) {
        UniversalPayParams universalPayParams = PayParamsStore.INSTANCE.getPayParams();
        if (universalPayParams != null) {
            // A caller's map is filled in place; a new map is made only when none was given.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(ParamKey.BUSINESS_ID, universalPayParams.bid);
            params.put(ParamKey.ORDER_ID, universalPayParams.oid);
            params.put(ParamKey.ORDER_STATUS, universalPayParams.orderStatus);
            params.put(ParamKey.CAR_LEVEL, universalPayParams.carLevel);
            // Prepay orders always report source 1, whatever their own source field holds.
            params.put(ParamKey.SOURCE, universalPayParams.isPrepay ? 1 : universalPayParams.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
