/*
 * Declares three string getters: primary, secondary and fallback values.
 */
package com.sdk.poibase;

public interface PoiInfoProvider {

    public String getPrimary();

    public String getSecondary();

    public String getFallback();
}
