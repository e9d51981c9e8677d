/*
 * A POI reply object; isValid only checks that base info is present, and toString prints that
 * info's coordinates.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A place (POI) as the POI service gives it.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;

    public boolean isValid() {
        return base_info != null;
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + '}';
    }
}
