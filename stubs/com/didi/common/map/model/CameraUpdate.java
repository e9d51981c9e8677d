// Stand-in for the map engine's camera update, which this project cannot get; a new target and a
// new zoom (NaN keeps the current zoom).
package com.didi.common.map.model;

public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
