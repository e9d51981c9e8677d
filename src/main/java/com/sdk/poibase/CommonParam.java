/*
 * Shared POI request settings; buildCommonParams turns the current address into coordinate
 * parameters.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings every POI request shares: where the user is and whether the request is global.
 */
public class CommonParam implements Serializable {
    public boolean isGlobalRequest = false;
    public RpcPoiBaseInfo currentAddress;

    public Map<String, Object> buildCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        // With no current address the map comes back empty; with lat 39.9 and lng 116.4 it holds
        // those two values as boxed doubles.
        if (currentAddress != null) {
            params.put("lng", currentAddress.lng);
            params.put("lat", currentAddress.lat);
        }
        return params;
    }
}
