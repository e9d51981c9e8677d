/*
 * Tests whether a coordinate lies inside a fixed five-vertex polygon built in the static block,
 * using ray casting. The parameter overloads count a global request as inside, and count a null
 * parameter or a missing current address as outside. isInFallbackRegion returns false for every
 * input, so the answer depends only on the polygon.
 */
package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegionChecker {
    /**
     * Each vertex is stored as (longitude, latitude), with first holding lng and second holding
     * lat. The last vertex joins back to the first through the wrap-around in isPointInPolygons.
     */
    private static List<Pair<Double, Double>> POLYGON_POINTS = new ArrayList<>();
    private static List<List<Pair<Double, Double>>> POLYGONS = new ArrayList<>();

    static {
        POLYGON_POINTS.add(new Pair<>(140.52269, 45.644768));
        POLYGON_POINTS.add(new Pair<>(149.179916, 45.644768));
        POLYGON_POINTS.add(new Pair<>(144.785385, 35.817813));
        POLYGON_POINTS.add(new Pair<>(130.634995, 29.343875));
        POLYGON_POINTS.add(new Pair<>(127.470932, 32.768800));
        POLYGONS.add(POLYGON_POINTS);
    }

    /**
     * 判断定位是否在区域内
     */
    public static boolean isInRegion(double lng, double lat) {
        return isPointInPolygons(lng, lat, POLYGONS) || isInFallbackRegion(lng, lat);
    }

    /**
     * 判断定位是否在区域内，全局请求时直接视为在区域内
     */
    public static boolean isInRegion(AddressParam addressParam) {
        boolean isCurrentLocationInRegion = false;
        if (addressParam == null) {
            return isCurrentLocationInRegion;
        }
        if (addressParam.isGlobalRequest) {
            isCurrentLocationInRegion = true;
        } else if (addressParam.currentAddress != null) {
            isCurrentLocationInRegion = isInRegion(addressParam.currentAddress.lng, addressParam.currentAddress.lat);
        }
        return isCurrentLocationInRegion;
    }

    public static boolean isInRegion(CommonParam commonParam) {
        boolean isCurrentLocationInRegion = false;
        if (commonParam == null) {
            return isCurrentLocationInRegion;
        }
        if (commonParam.isGlobalRequest) {
            isCurrentLocationInRegion = true;
        } else if (commonParam.currentAddress != null) {
            isCurrentLocationInRegion = isInRegion(commonParam.currentAddress.lng, commonParam.currentAddress.lat);
        }
        return isCurrentLocationInRegion;
    }

    /**
     * 判断点是否在多边形中（向上射线与边的交点数为奇数即在内部）
     */
    private static boolean isPointInPolygons(double lng, double lat,
                                             List<List<Pair<Double, Double>>> polygons) {
        // Crossings are kept in a set keyed by (lng, y). When the ray passes exactly through a
        // vertex shared by two edges, that vertex counts once instead of twice.
        Set<Pair<Double, Double>> intersectionPoints = new HashSet<>();

        for (List<Pair<Double, Double>> polygon : polygons) {
            int size = polygon.size();
            for (int i = 0; i < size; i++) {
                int j;
                if (i == size - 1) {
                    j = 0;
                } else {
                    j = i + 1;
                }
                double ex = polygon.get(j).first;
                double sx = polygon.get(i).first;
                double ey = polygon.get(j).second;
                double sy = polygon.get(i).second;

                // An upward ray cannot hit an edge whose two endpoints are both at or below the
                // point's latitude.
                if (lat >= sy && lat >= ey) {
                    continue;
                }

                // The product is negative only when lng lies outside the edge's longitude span;
                // lng equal to an endpoint still passes.
                if ((ex - lng) * (lng - sx) < 0) {
                    continue;
                }

                // Near-vertical edges are skipped so that the interpolation below never divides by
                // (ex - sx) close to zero.
                if (Math.abs(ex - sx) < 1.0e-7f) {
                    continue;
                }

                // Finds the edge's latitude at the point's longitude by linear interpolation. For
                // example, for the edge (0,0)→(2,4) with lng = 1: y = (1·4 + 1·0) / 2 = 2.
                double y = ((lng - sx) * ey + (ex - lng) * sy) / (ex - sx);

                // A crossing counts only when it lies strictly above the point and within the
                // edge's latitude range.
                if (y > lat && (ey - y) * (y - sy) >= 0) {
                    intersectionPoints.add(new Pair(lng, y));
                }
            }
        }
        // An odd number of distinct crossings means inside; for example, one crossing means inside
        // and two mean outside.
        return intersectionPoints.size() % 2 == 1;
    }

    public static boolean isInFallbackRegion(double lng, double lat) {
        return false;
    }
}
