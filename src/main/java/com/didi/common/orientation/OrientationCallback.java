package com.didi.common.orientation;

/**
 * Azimuth arrives smoothed and, in landscape, rotated; values are degrees.
 */
public interface OrientationCallback {
    /**
     * 监听方向传感器
     * @param azimuth 方位角，phone顶部与正北方向夹角
     * @param pitch 俯仰角
     * @param roll 翻滚角 (即左右摇摆角)
     */
    void onOrientation(float azimuth, float pitch, float roll);
}
