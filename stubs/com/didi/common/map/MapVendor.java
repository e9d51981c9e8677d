package com.didi.common.map;

/**
 * Stand-in for the map engine's vendor list, which this project cannot get; it names the vendors
 * the app's code chooses between.
 */
public enum MapVendor {
    DIDI, GOOGLE, TENCENT, DMAP_ONLY
}
