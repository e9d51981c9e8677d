// Stand-in for the business platform's host settings, which this project cannot get; every host it
// hands out is the server setting of ServerConfig.
package com.didi.sdk.business.api;

public class BusinessSettings {

    private static final BusinessSettings INSTANCE = new BusinessSettings();

    public static BusinessSettings getInstance() {
        return INSTANCE;
    }

    public String getPayHost() {
        return ServerConfig.getInstance().getHostConfig();
    }

    public String getOmegaHost() {
        return ServerConfig.getInstance().getHostConfig();
    }
}
