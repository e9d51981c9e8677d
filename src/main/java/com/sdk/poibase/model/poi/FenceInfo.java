package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The fence a recommended place lies in.
 */
public class FenceInfo implements Serializable {
}
