// Stand-in for the map engine's camera position, which this project cannot get; the point the
// camera looks at and its zoom.
package com.didi.common.map.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
