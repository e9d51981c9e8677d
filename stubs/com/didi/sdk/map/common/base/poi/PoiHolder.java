// Stand-in for the map SDK's POI holder, which this project cannot get (the map engine is not
// rebuilt); only its provider interface, which the SDK's caller hands in, is used.
package com.didi.sdk.map.common.base.poi;

import com.sdk.poibase.model.RpcPoi;

public class PoiHolder {

    public interface PoiProvider {
        RpcPoi getPoi();

        boolean isReady();

        void onArrived();
    }
}
