/*
 * Returns ZoomTable.getZoomForLevel(level) unchanged; the level is passed on without any range
 * check.
 */
package com.didi.sdk.map.common.base.mapkit;

/**
 * The sensing range, in dp, for a zoom level: the level's value in {@link ZoomTable}.
 */
public class SensingRange {

    public static int getRangeForLevel(int level) {
        return ZoomTable.getZoomForLevel(level);
    }
}
