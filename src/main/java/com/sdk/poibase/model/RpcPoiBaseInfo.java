/*
 * A plain coordinate holder; both default to 0.0, and toString prints lat before lng.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A place's base information: where it is.
 */
public class RpcPoiBaseInfo implements Serializable {
    public double lat;
    public double lng;

    @Override
    public String toString() {
        return "RpcPoiBaseInfo{lat=" + lat + ", lng=" + lng + '}';
    }
}
