/*
 * The constructor is package-private, so instances can only be made inside this package.
 */
package com.sdk.poibase;

/**
 * The POI module's API, one for the app.
 */
public class PoiBaseApi {

    PoiBaseApi() {
    }
}
