/*
 * Parses JSON into the given class, building a new Gson per call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtil2 {

    public static <T> T fromJson2(String json, Class<T> classOfT){
        return new Gson().fromJson(json, classOfT);
    }
}
