/*
 * Plain public-field holder for the paid order's ids, status, car level, prepay flag and source.
 */
package com.kf.universal.open.param;

/**
 * The order a payment is made for.
 */
public class UniversalPayParams {

    public String oid;
    public int bid;
    public int accessKeyId;
    public String outToken;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
