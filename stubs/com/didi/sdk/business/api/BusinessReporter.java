// Stand-in for the business platform's event reporter, which this project cannot get; it hands each
// report, with its source, to the analytics SDK stand-in (OmegaSDK), which logs it.
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class BusinessReporter {

    private static final BusinessReporter INSTANCE = new BusinessReporter();

    public static BusinessReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, String source, Map<String, ?> values) {
        Map<String, Object> attrs = new HashMap<>(values);
        attrs.put("source", source);
        OmegaSDK.trackEvent(event, attrs);
    }
}
