// Stand-in for the business platform's city API, which this project cannot get; it answers from the
// driver DriverInfoManager holds.
package com.didi.sdk.business.api;

public class CityApi {

    private static final CityApi INSTANCE = new CityApi();

    public static CityApi getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return DriverInfoManager.getInstance().get("city_id");
    }

    public String getCityName() {
        return DriverInfoManager.getInstance().get("city_name");
    }
}
