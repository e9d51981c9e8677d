/*
 * Sends named business events to BusinessReporter after adding common context fields. All
 * overloads lead to report(event, source, values), which uses a new HashMap when values is null.
 * addCommonParams then fills car level, current order status, current order id and app version
 * code, skipping any key the caller already set.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.BusinessReporter;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.app.DriverApp;
import com.peltelin.driver.order_serving.OrderServing;
import com.didi.sdk.business.api.CarLevelProvider;

import java.util.HashMap;
import java.util.Map;

public final class ReportUtil {
    private ReportUtil() {}

    public static void report(String event) {
        ReportUtil.report(event, null);
    }

    public static void report(String event, Map<String, Object> values) {
        ReportUtil.report(event, null, values);
    }

    public static void report(String event, String source, Map<String, Object> values) {
        // The caller's map is filled in place, so it must accept put calls. An unmodifiable map
        // would throw here.
        if (values != null) {
            values = ReportUtil.addCommonParams(values);
            BusinessReporter.getInstance().report(event, source, values);
        } else {
            values = ReportUtil.addCommonParams(new HashMap<String, Object>());
            BusinessReporter.getInstance().report(event, source, values);
        }
    }

    private static NOrderInfo getCurrentOrderInfo() {
        // If getOrderInfo throws, an empty NOrderInfo is returned instead. If it returns null,
        // null is passed on to the caller.
        NOrderInfo orderInfo = new NOrderInfo();
        try {
            orderInfo = OrderServing.getOrderInfo();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return orderInfo;
    }

    // Fills in the common report fields that the caller did not set
    private static Map<String, Object> addCommonParams(Map<String, Object> values) {
        if (!values.containsKey("car_level")) {
            values.put("car_level", CarLevelProvider.getInstance().getCarLevel());
        }
        if (!values.containsKey("order_status")) {
            // The current order is fetched again for each field, and "null" as a string is stored
            // when there is no order.
            Object orderStatus = ReportUtil.getCurrentOrderInfo() == null ? "null" : Integer.valueOf(ReportUtil.getCurrentOrderInfo().mStatus);
            values.put("order_status", orderStatus);
        }
        // Either key counts as already set, but only "order_id" is ever added. With neither
        // present and no order id, the value is the string "null".
        if (!values.containsKey("order_id") && !values.containsKey("orderid")) {
            String orderId = ReportUtil.getCurrentOrderInfo() == null || ReportUtil.getCurrentOrderInfo().mOrderId == null ? "null" : ReportUtil.getCurrentOrderInfo().mOrderId;
            values.put("order_id", orderId);
        }
        if (!values.containsKey("app_vcode")) {
            int versionCode = DriverApp.getAppInfo().getVersionCode();
            values.put("app_vcode", versionCode);
        }
        return values;
    }
}
