/*
 * Stand-in for the maker's network SDK, which this project cannot get: the common part of every
 * JSON answer (errno 0 is success, errmsg tells why not).
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

public class BaseNetResponse {
    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
