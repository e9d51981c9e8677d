/*
 * Static helpers that recenter a Map on a LatLng and watch for a POI marker reaching the map
 * center. Each move method ignores null input and clears any running camera animation. It then
 * either applies a CameraUpdate at once or passes it to the updateCamera overload taking 100 and
 * null, and it chooses whether a zoom goes with the update. postMarkerArrivalCheck instead
 * schedules a delayed task that attaches a selection listener, and that listener uses
 * GeoUtil.isNearby to decide when to call the provider's onArrived.
 */
package com.didi.sdk.map.common.base.mapkit;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LogUtil;
import com.didi.sdk.map.common.base.poi.PoiHolder;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.ThreadUtils;
import com.sdk.poibase.PoiLog;

/**
 * 视角的移动工具类
 */
public class CameraUtil {

    private static final String LOG_TAG = "edennrrdeuseettvrehyhth" + "efnhqjueqt";

    /**
     * Always animates and keeps the current zoom; callers wanting a zoom or an instant jump use
     * moveCameraAnimated directly.
     */
    public static void moveCamera(Map map, LatLng latLng) {
        moveCameraAnimated(map, latLng, true, false);
    }

    /**
     * 平移地图中心点，可选带移动动画
     */
    public static void moveCameraAnimated(Map mapView, LatLng latLng, boolean addAnimation, boolean isShowZoom) {
        // Returns before clearAnimation, so a null point leaves any running animation untouched.
        if (latLng == null || mapView == null) {
            return;
        }
        //先取消之前移动动画， 然后再发起新的移动动画
        mapView.clearAnimation();
        // The instant branch returns before any camera position is read or logged.
        if (!addAnimation) {
            if (isShowZoom) {
                // With isShowZoom the zoom is fixed at 18 in both the instant and the animated
                // branch.
                mapView.updateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            } else {
                mapView.updateCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }
        LogUtil.getLogger(LOG_TAG).d("animateCamera " + latLng);

        // Read only so the center before the move can be logged.
        LatLng defaultCameraTarget = mapView.getCameraPosition().target;
        LogUtil.getLogger(LOG_TAG).d("map center before moveCamera:" + defaultCameraTarget);

        if (isShowZoom) {
            mapView.updateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 100, null);
        } else {
            mapView.updateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }

        LatLng cameraTarget = mapView.getCameraPosition().target;
        LogUtil.getLogger(LOG_TAG).d("map center after moveCamera:" + cameraTarget);
    }

    /**
     * Nothing is checked when this is called. After time passes, the runnable only installs a
     * listener, and the arrival test runs each time the marker later reports a selection.
     */
    public static void postMarkerArrivalCheck(final Map map, final HpCommonPoiMarker poiMarker,
                                              final PoiHolder.PoiProvider provider, long time) {
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.setSelectListener(new CommonPoiSelectMarkerView.OnSelectListener() {
                        @Override
                        public void onSelected() {
                            // The POI is read from the provider when selection fires, so a POI
                            // replaced after posting is the one compared.
                            LatLng commonPoiLatlng = new LatLng(provider.getPoi().base_info.lat, provider.getPoi().base_info.lng);
                            LatLng carCenter = map.getCameraPosition().target;

                            // isReady is checked last, so onArrived needs both a nearby center and
                            // a ready provider. Example: POI (39.90000, 116.40000) with center
                            // (39.900005, 116.400008) differs by at most about 0.00001 degrees on
                            // each axis, so it counts as nearby.
                            if (carCenter != null && GeoUtil.isNearby(commonPoiLatlng, carCenter) && provider.isReady()) {
                                provider.onArrived();
                            }
                        }
                    });
                }
            }
        }, time);
    }

    /**
     * Unlike moveCameraAnimated, every path here sets a zoom, so the current zoom is never kept.
     */
    public static void moveCameraWithZoom(Map map, LatLng latLng, boolean addAnimation, float zoom) {
        if (latLng == null || map == null) {
            return;
        }
        //先取消之前移动动画， 然后再发起新的移动动画
        map.clearAnimation();
        if (!addAnimation) {
            // A zoom of 0 or less falls back to 18 when instant but to 15 when animated, so the
            // same call lands at different zooms depending on addAnimation.
            if (zoom > 0) {
                map.updateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            } else {
                map.updateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }
            return;
        }

        LatLng defaultCameraTarget = map.getCameraPosition().target;
        // As in the instant branch, a positive zoom is applied as given. Zero or negative falls
        // back to 15 here.
        if (zoom > 0) {
            map.updateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
        } else {
            map.updateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
        }

        PoiLog.log(LOG_TAG, "map center before moveCamera--target：" + defaultCameraTarget + "--- latLng：" + latLng);
    }

    /**
     * Pans without changing zoom and logs through PoiLog rather than LogUtil, only on the animated
     * path.
     */
    public static void moveCameraToCenter(Map map, LatLng latLng, boolean addAnimation) {
        if (latLng == null || map == null) {
            return;
        }
        //先取消之前移动动画， 然后再发起新的移动动画
        map.clearAnimation();
        if (!addAnimation) {
            map.updateCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }

        LatLng defaultCameraTarget = map.getCameraPosition().target;
        map.updateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        PoiLog.log(LOG_TAG, "map center before moveCamera--target：" + defaultCameraTarget + "--- latLng：" + latLng);
    }
}
