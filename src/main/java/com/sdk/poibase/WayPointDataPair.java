/*
 * A single waypoint entry holding its POI, address type, city, whether it has been passed, and
 * whether it can be edited. sourceType records whether it came from search (SOURCE_SUG) or from a
 * recommendation (SOURCE_REC), and is empty until set.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    private static final long serialVersionUID = 44383079964702234L;
    public boolean isHasPass = false;
    public RpcPoi rpcPoi;
    public int addressType;
    public boolean isEnableEdit = true;
    public static String SOURCE_SUG = "sug";
    public static String SOURCE_REC = "rec";
    //源于搜索，还是自动推荐 sug，rec
    public String sourceType = "";
    public RpcCity rpcCity;

    public WayPointDataPair() {
    }

    public WayPointDataPair(int pAddressType, boolean pHasPass, RpcPoi pRpcPoi) {
        addressType = pAddressType;
        isHasPass = pHasPass;
        rpcPoi = pRpcPoi;
    }

    /**
     * Prints only addressType and the POI, showing "null" when no POI is set.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
