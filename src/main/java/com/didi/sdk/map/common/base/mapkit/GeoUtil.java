/*
 * Static coordinate comparisons, a great-circle distance in meters and a coordinate-system name
 * for a map vendor. No state is kept beyond the two numeric constants used by distanceMeters.
 */
package com.didi.sdk.map.common.base.mapkit;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

/**
 * 地图基本功能提供的工具类，例如地理位置、距离等
 */
public class GeoUtil {

    /**
     * Sphere radius in meters; distanceMeters scales the central angle in radians by it.
     */
    private static double EARTH_RADIUS = 6370693.5;
    private static double DEG_TO_RAD = 0.01745329252;

    /**
     * 判断两个经纬度是否在误差范围内。
     */
    public static boolean isNearby(LatLng l1, LatLng l2) {
        // Each axis is compared on its own, so the accepted area is a square about 0.00001 degrees
        // wide on each side of l1, not a circle. Either point being null gives false.
        return (l1 != null && l2 != null) && isCloseEnough(l1.latitude, l2.latitude) && isCloseEnough(l1.longitude, l2.longitude);
    }

    /**
     * 判断两个经纬度是否相同
     */
    public static boolean isSameLocation(LatLng location1, LatLng location2) {
        // Exact double equality with no tolerance, unlike isNearby.
        return (location1 != null && location2 != null) && (location1.latitude == location2.latitude && location1.longitude == location2.longitude);
    }

    /**
     * 判断两个poi对象是否相同(经纬度相同即可)
     */
    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        // Both POIs must be non-null and pass isValid before base_info is read; only lat and lng
        // are compared.
        return (poi1 != null && poi1.isValid()) && (poi2 != null && poi2.isValid())
                && isSameLocation(new LatLng(poi1.base_info.lat, poi1.base_info.lng), new LatLng(poi2.base_info.lat, poi2.base_info.lng));
    }

    /**
     * 判断两个经纬度的值是不是足够接近
     */
    private static boolean isCloseEnough(double l1, double l2) {
        return (Math.abs(l1 - l2) <= 0.00001f);
    }

    /**
     * 计算两个坐标点的距离
     */
    public static double distanceMeters(double startLng, double startLat, double endLng, double endLat) {
        double startLatRad = DEG_TO_RAD * startLat;
        double endLatRad = DEG_TO_RAD * endLat;
        double startLngRad = DEG_TO_RAD * startLng;
        double endLngRad = DEG_TO_RAD * endLng;

        // Spherical law of cosines: the cosine of the central angle between the two points.
        double cosine = Math.sin(startLatRad) * Math.sin(endLatRad) +
                        Math.cos(startLatRad) * Math.cos(endLatRad) * Math.cos(startLngRad - endLngRad);

        // Rounding can push the cosine slightly past ±1, where Math.acos returns NaN; clamping
        // keeps identical points at a distance of 0.
        if (cosine > 1.0) {
            cosine = 1.0;
        } else if (cosine < -1.0) {
            cosine = -1.0;
        }

        // Example: (116.4, 39.0) to (116.4, 40.0) gives an angle of 0.01745329252 radians, so
        // about 111,190 meters.
        return EARTH_RADIUS * Math.acos(cosine);
    }

    public static String getCoordinateSystem(MapVendor vendor){
        // Only GOOGLE maps to wgs84; any other vendor, including null, gets gcj02.
        if(vendor == MapVendor.GOOGLE){
            return "wgs84";
        }
        return "gcj02";
    }

}
