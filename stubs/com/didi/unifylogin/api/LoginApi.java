// Stand-in for the sign-in SDK, which this project cannot get and does not rebuild; no one is
// signed in through it, so it gives the uid the driver info holds (null until a login is set).
package com.didi.unifylogin.api;

import com.didi.sdk.business.api.DriverInfoManager;

public class LoginApi {

    private static final LoginApi INSTANCE = new LoginApi();

    public static LoginApi getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return DriverInfoManager.getInstance().getUid();
    }
}
