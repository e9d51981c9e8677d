package com.sdk.poibase.model;

/**
 * How the address picker shows the common addresses.
 */
public class CommonAddressControlType {
}
