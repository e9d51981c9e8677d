// Stand-in for the business platform's server settings, which this project cannot get. It holds
// the setting that points every server at this machine: the system property "driver.api.url"
// (default http://localhost:8080, as for the network SDK stand-in) is the host of every base URL it
// hands out, and resolve() moves a given base URL onto it, keeping the path.
package com.didi.sdk.business.api;

import java.net.MalformedURLException;
import java.net.URL;

public class ServerConfig {

    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public static String resolve(String url) {
        try {
            return INSTANCE.getHostConfig() + new URL(url).getFile();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(url, e);
        }
    }

    public String getHostConfig() {
        return System.getProperty("driver.api.url", "http://localhost:8080").replaceAll("/+$", "");
    }

    public String getApiV1DriverUrl() {
        return getHostConfig() + "/driver/v1/";
    }
}
