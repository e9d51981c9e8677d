// Stand-in for the map engine's map, which this project cannot get (the engine is not rebuilt); it
// draws nothing and keeps only the camera: each update moves the camera at once, an animated one
// included.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.LatLng;

public class Map {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void clearAnimation() {
    }

    public void updateCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        cameraPosition = new CameraPosition(update.target, zoom);
    }

    public void updateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        updateCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
