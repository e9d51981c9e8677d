package com.sdk.poibase;

/**
 * The address picker's host hears the search text through this.
 */
public interface SearchTextCallback {
}
