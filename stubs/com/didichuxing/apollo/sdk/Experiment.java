// Stand-in for the toggle SDK's experiment, which this project cannot get; it answers from the
// params and group of the toggle JSON the store was given.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class Experiment {

    private final JSONObject params;
    private final String groupName;

    Experiment(JSONObject params, String groupName) {
        this.params = params == null ? new JSONObject() : params;
        this.groupName = groupName == null ? "" : groupName;
    }

    /**
     * The param converted to the default's type; the default when the param is missing.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (defaultValue instanceof Integer) return (T) Integer.valueOf(number.intValue());
            if (defaultValue instanceof Long) return (T) Long.valueOf(number.longValue());
            if (defaultValue instanceof Float) return (T) Float.valueOf(number.floatValue());
            if (defaultValue instanceof Double) return (T) Double.valueOf(number.doubleValue());
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return (T) value;
    }

    public int getInt(String key, int defaultValue) {
        return getParam(key, defaultValue);
    }

    public String getGroupName() {
        return groupName;
    }
}
