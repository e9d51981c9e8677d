package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The station a place belongs to.
 */
public class StationInfo implements Serializable {
}
