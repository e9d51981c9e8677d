/*
 * Stand-in for the maker's network SDK, which this project cannot get: makes a request manager
 * for one server.
 */
package com.didi.sdk.foundation.net;

public final class NetServiceFactory {
    private NetServiceFactory() {
    }

    public static NetRequestManager create(String baseUrl) {
        return new NetRequestManager(baseUrl);
    }
}
