/*
 * Stand-in for the login SDK, which this project cannot get (a sign-in service): holds the session's request, callback and options last registered.
 */
package com.didi.unifylogin.base.session;

import com.didi.unifylogin.base.dispatch.RequestCallback;
import com.didi.unifylogin.base.net.NetOptions;
import com.didi.unifylogin.base.net.NetRequest;

public final class SessionRegistry {
    private static volatile NetRequest request;
    private static volatile RequestCallback callback;
    private static volatile NetOptions options;

    private SessionRegistry() {
    }

    public static void register(NetRequest value) {
        request = value;
    }

    public static void register(RequestCallback value) {
        callback = value;
    }

    public static void register(NetOptions value) {
        options = value;
    }

    public static NetRequest getRequest() {
        return request;
    }

    public static RequestCallback getCallback() {
        return callback;
    }

    public static NetOptions getOptions() {
        return options;
    }
}
