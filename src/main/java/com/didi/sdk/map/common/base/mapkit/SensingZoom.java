/*
 * Same lookup as SensingRange: hands the level to ZoomTable.getZoomForLevel and returns its value
 * unchanged.
 */
package com.didi.sdk.map.common.base.mapkit;

/**
 * The sensing radius, in dp, of a sync departure for a zoom level: the level's value in {@link ZoomTable}.
 */
public class SensingZoom {

    public static int getRangeForLevel(int level) {
        return ZoomTable.getZoomForLevel(level);
    }
}
