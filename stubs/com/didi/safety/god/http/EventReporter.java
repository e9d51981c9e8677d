// Stand-in for the safety SDK's event reporter, which this project cannot get; instead of sending
// each event to the safety server it logs the event's attributes.
package com.didi.safety.god.http;

import android.util.Log;

import java.util.Map;

public class EventReporter {

    private static final String TAG = "EventReporter";

    public static void report(Map<String, Object> params) {
        Log.i(TAG, "report " + params);
    }
}
