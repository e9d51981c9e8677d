/*
 * Plain holder of a request, its callback, options and an on/off flag, all read by
 * SessionManager.apply.
 */
package com.didi.unifylogin.base.session;

import com.didi.unifylogin.base.dispatch.RequestCallback;
import com.didi.unifylogin.base.net.NetOptions;
import com.didi.unifylogin.base.net.NetRequest;

public class RequestConfig {
    public NetRequest request;

    public RequestCallback callback;

    public NetOptions options;

    /**
     * Unless a caller sets it, apply passes false to NetSwitch.setEnabled.
     */
    public boolean enabled = false;
}
