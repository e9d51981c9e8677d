/*
 * Flattens a request object into string parameters laid over a copy of the base map.
 */
package com.kf.universal.base.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins the base parameters and a request object's fields into one parameter map.
 */
public class RequestBuilder {

    private final Gson gson = new Gson();

    /**
     * The object's fields are added after the base parameters, so they win on the same key. Text
     * and numbers are sent as their text, nested objects and lists as JSON.
     */
    public Map<String, Object> buildParams(Map<String, String> baseParams, Object object) {
        // The base map is copied, so the caller's map is never changed. A null object returns just
        // this copy.
        Map<String, Object> params = new HashMap<String, Object>(baseParams);
        if (object == null) {
            return params;
        }
        JsonElement tree = gson.toJsonTree(object);
        if (tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                // E.g. base {token=a} with fields token=b, count=2 and tags=[x] gives token=b,
                // count="2" and tags="[\"x\"]". By default Gson leaves out null fields.
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }
}
