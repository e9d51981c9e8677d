// Stand-in for the analytics SDK's event, which this project cannot get; an event name with its
// attributes, the network type read from the app's connectivity service.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.sdk.business.api.BusinessContext;

import java.util.HashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, Object> attrs) {
        this.attrs.putAll(attrs);
    }

    public void putNetType() {
        ConnectivityManager manager = (ConnectivityManager) BusinessContext.getInstance().getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        attrs.put("net_type", info == null ? "none" : info.getTypeName());
    }
}
