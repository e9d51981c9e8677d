package com.sdk.poibase;

/**
 * The address picker's host hears the common addresses through this.
 */
public interface AddressCallback {
}
