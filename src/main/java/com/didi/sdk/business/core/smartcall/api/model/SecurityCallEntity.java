/*
 * Gson reads the three fields from snake_case keys; there are no setters, and phoneType is a boxed
 * Integer, so it is null when phone_type is absent.
 */
package com.didi.sdk.business.core.smartcall.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A security call-back the server asks for: which phone, of which type, for which order.
 */
public class SecurityCallEntity implements Serializable {
    @SerializedName("phone_id")
    private String phoneId;
    @SerializedName("phone_type")
    private Integer phoneType;
    @SerializedName("oid")
    private String oid;

    public String getPhoneId() {
        return phoneId;
    }

    public Integer getPhoneType() {
        return phoneType;
    }

    public String getOid() {
        return oid;
    }
}
