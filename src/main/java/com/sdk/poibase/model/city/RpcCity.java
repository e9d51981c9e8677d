package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * A city as the POI service gives it.
 */
public class RpcCity implements Serializable {
}
