/*
 * Decides whether a distance falls within a per-level range after dividing it by the display
 * density. The sensing type string picks which range table is used.
 */
package com.didi.sdk.map.common.base.mapkit;

import android.content.Context;

import com.didi.sdk.util.DisplayUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 判断两点距离是否在感知范围内的工具类
 */
public class SensingChecker {

    public final static String DESTINATION_SENSING_TYPE = "destination_sensing_type";
    public final static String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType {

    }

    /**
     * 判断是否在设置的缩放等级可能范围内
     */
    public static boolean isWithinSensingRange(double distance, int level, Context context, @SensingType String type) {
        // A null context or a negative distance yields false rather than throwing.
        if (context == null) {
            return false;
        }
        if (distance < 0) {
            return false;
        }
        // Only SYNC_DEPARTURE_SENSING_TYPE uses SensingZoom. The destination type, any other
        // string and null all use SensingRange, so the last two branches behave the same.
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(type)) {
            // 根据半径距离判断两个点距离
            float px2dp = DisplayUtil.getDensity(context);
            // Example: distance 300 on a density-3 display becomes 100, which passes when the
            // level's range is at least 100.
            if (distance / px2dp <= SensingZoom.getRangeForLevel(level)) {
                return true;
            } else {
                return false;
            }
        } else if (DESTINATION_SENSING_TYPE.equals(type)) {
            // 根据某个缩放级别判断两个点距离
            float px2dp = DisplayUtil.getDensity(context);
            if (distance / px2dp <= SensingRange.getRangeForLevel(level)) {
                return true;
            } else {
                return false;
            }
        } else {
            // 根据某个缩放级别判断两个点距离
            float px2dp = DisplayUtil.getDensity(context);
            if (distance / px2dp <= SensingRange.getRangeForLevel(level)) {
                return true;
            } else {
                return false;
            }
        }
    }

}
