// Stand-in for the toggle SDK, which this project cannot get. It keeps the toggles it was given as
// JSON text, a list of {"name", "allow", "params": {...}, "group"}, answers lookups from them and
// tells each toggle's listeners when a new list arrives. A toggle it does not hold is disallowed
// (or takes the caller's default) with no params.
package com.didichuxing.apollo.sdk;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Apollo {

    /** Told of a toggle each time a new list arrives. */
    public interface Listener {
        void onChanged(ApolloExperiment toggle);
    }

    private static final String TAG = "Apollo";
    private static final Map<String, ApolloExperiment> toggles = new HashMap<>();
    private static final Map<String, List<Listener>> listeners = new HashMap<>();

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static synchronized ApolloExperiment getToggle(String name, boolean defaultAllow) {
        ApolloExperiment toggle = toggles.get(name);
        return toggle != null ? toggle : new ApolloExperiment(name, defaultAllow, new Experiment(null, null));
    }

    /**
     * Replaces the held toggles with the given JSON list and tells the listeners.
     */
    public static void setToggles(String json) throws JSONException {
        JSONArray list = new JSONArray(json);
        Map<String, ApolloExperiment> loaded = new HashMap<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            String name = item.getString("name");
            loaded.put(name, new ApolloExperiment(name, item.optBoolean("allow"),
                    new Experiment(item.optJSONObject("params"), item.optString("group"))));
        }
        Map<String, List<Listener>> told;
        synchronized (Apollo.class) {
            toggles.clear();
            toggles.putAll(loaded);
            told = new HashMap<>(listeners);
        }
        Log.i(TAG, "toggles " + loaded.keySet());
        for (Map.Entry<String, List<Listener>> entry : told.entrySet()) {
            for (Listener listener : new ArrayList<>(entry.getValue())) {
                listener.onChanged(getToggle(entry.getKey(), false));
            }
        }
    }

    public static synchronized void addListener(String name, Listener listener) {
        listeners.computeIfAbsent(name, k -> new ArrayList<>()).add(listener);
    }
}
