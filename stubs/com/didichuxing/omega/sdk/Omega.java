// Stand-in for the analytics SDK's event API, which this project cannot get; it hands each event
// with its attributes on to the analytics stand-in OmegaSDK.
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public class Omega {

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        OmegaSDK.trackEvent(event.getEventId(), event.getAttrs());
    }
}
