/*
 * Parses JSON into a given class with one shared Gson instance.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Returns null when the text is not JSON of that class.
     */
    public static <T> T objectFromJson(String json, Class<T> clazz) {
        // Gson's syntax errors extend JsonParseException, so malformed text also yields null.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
