// Stand-in for the analytics SDK, which this project cannot get; it logs each event with its
// attributes.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Log.i("Omega", eventId + " " + attrs);
    }
}
