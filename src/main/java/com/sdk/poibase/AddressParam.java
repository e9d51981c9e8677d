package com.sdk.poibase;

/**
 * The settings of an address request.
 */
public class AddressParam extends CommonParam {
}
