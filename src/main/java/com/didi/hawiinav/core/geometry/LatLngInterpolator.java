/*
 * Linearly blends two coordinates, treating latitude and longitude as independent plain numbers
 * with no wraparound handling.
 */
package com.didi.hawiinav.core.geometry;

import com.didi.map.outer.model.LatLng;

public final class LatLngInterpolator {

    public LatLng interpolate (float fraction, LatLng start, LatLng finish) {
        // Fraction 0 gives start and 1 gives finish; 0.5 between latitudes 10 and 20 gives 15.
        double lat = (finish.latitude - start.latitude) * fraction + start.latitude;
        double lng = (finish.longitude - start.longitude) * fraction + start.longitude;
        return new LatLng(lat, lng);
    }
}
