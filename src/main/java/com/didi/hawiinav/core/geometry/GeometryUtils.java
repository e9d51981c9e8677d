package com.didi.hawiinav.core.geometry;

import com.didi.map.outer.model.LatLng;

public class GeometryUtils {
    public static final int SCALE_4 = 4;
    public static final int LIMIT_50 = 50;
    public static final long MILLIS_PER_SECOND = 1000L;
    public static final int TWO_REVOLUTIONS_DEG = 720;
    public GeometryUtils() {
    }

    // Heading in degrees from start to finish, measured clockwise from north; 0 if either point is missing.
    public static float bearing(LatLng start, LatLng finish) {
        if (start == null || finish == null) {
            return 0;
        }
        double diffLng = finish.longitude - start.longitude;
        double diffLat = finish.latitude - start.latitude;
        // Planar atan2 on degree deltas; the result spans [-90, 270), e.g. due west gives -90.
        return (float) (90 -  (Math.atan2(diffLat, diffLng) / Math.PI * 180));
    }

    // Shifts angle by a full turn when it lies more than half a turn below origin.
    public static float unwrapAngle(float origin, float angle) {
        float dest = angle;
        if (origin - angle > 180) {
            // E.g. origin 350, angle 10 gives 370.
            dest = 360 + angle;
        }
        return dest;
    }

    // Difference angle1 - angle2 normalized into [-180, 180].
    public static float angleDiff(float angle1, float angle2) {
        float diff = angle1 - angle2;
        // One correction per side keeps the result in range only for raw differences within [-540,
        // 540]; 350 - 10 gives -20.
        if (diff < -180) {
            diff += 360;
        }
        if (diff > 180) {
            diff -= 360;
        }
        return diff;
    }


}
