// Stand-in for the SDK's device id helper, which this project cannot get; the suuid is a random
// UUID made once per process.
package com.didi.sdk.security;

import java.util.UUID;

public class DeviceIdUtil {

    private static String suuid;

    public static synchronized String getSuuid() {
        if (suuid == null) {
            suuid = UUID.randomUUID().toString();
        }
        return suuid;
    }
}
