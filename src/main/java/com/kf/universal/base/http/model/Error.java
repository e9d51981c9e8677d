/*
 * Plain pair of a code and a message describing why a pay request failed.
 */
package com.kf.universal.base.http.model;

/**
 * A failed pay request: the server's errno, or -1, and its message.
 */
public class Error {

    public int code;
    public String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
