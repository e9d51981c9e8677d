// Stand-in for the business platform's driver-info service, which this project cannot get; it names
// the listener that hears of login changes.
package com.didi.sdk.business.api;

public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
