// Stand-in for the map engine's vendor list, which this project cannot get; it names the vendors
// the app's code chooses between.
package com.didi.common.map;

public enum MapVendor {
    DIDI, GOOGLE, TENCENT, DMAP_ONLY
}
