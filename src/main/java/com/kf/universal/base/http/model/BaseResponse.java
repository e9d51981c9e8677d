/*
 * Raw pay server envelope. data stays an unparsed JSON tree for the caller to map.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * The pay server's answer: errno 0 means success, and data holds the result.
 */
public class BaseResponse {

    public int errno;
    public String errmsg;
    public JsonElement data;
}
