/*
 * Pairs a start or end POI with its address type, source type and city. hasPoi requires the POI to
 * be present and valid. copy, and clone through it, use Object.clone, which copies the fields one
 * by one, so the copy shares the same RpcPoi and RpcCity objects. Because the class implements
 * Cloneable, the catch in copy is not reached by Object.clone.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType;
    public RpcCity rpcCity;

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public boolean hasPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    public PoiSelectPointPair copy(){
        PoiSelectPointPair clone = null;
        try {
            clone = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
