// Stand-in for the business platform's car-level provider, which this project cannot get; it
// answers from DriverInfoManager.
package com.didi.sdk.business.api;

public class CarLevelProvider {

    private static final CarLevelProvider INSTANCE = new CarLevelProvider();

    public static CarLevelProvider getInstance() {
        return INSTANCE;
    }

    public String getCarLevel() {
        return DriverInfoManager.getInstance().getCarLevel();
    }
}
