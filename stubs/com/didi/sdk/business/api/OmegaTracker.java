// Stand-in for the business platform's analytics tracker, which this project cannot get; it hands
// each event to the analytics SDK stand-in (OmegaSDK), which logs it.
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

public class OmegaTracker {

    private static final OmegaTracker INSTANCE = new OmegaTracker();

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
