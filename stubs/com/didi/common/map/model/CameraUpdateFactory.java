// Stand-in for the map engine's camera update factory, which this project cannot get; it makes the
// stand-in's camera updates.
package com.didi.common.map.model;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
