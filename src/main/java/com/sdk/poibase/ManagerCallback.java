/*
 * Lets the address selection page return the chosen coordinates and display name to its caller.
 */
package com.sdk.poibase;

import android.content.Context;

/**
 * 地址选择页回调到上层设置地址
 */
public interface ManagerCallback {
    /**
     * 选择地址后回调到上层修改
     */
    void onAddressSelected(Context context, double lng, double lat, String displayName);

    default boolean shouldIntercept() {
        return false;
    }
}
