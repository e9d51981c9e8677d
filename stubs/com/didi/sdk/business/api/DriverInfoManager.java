// Stand-in for the business platform's driver-info store, which this project cannot get. It holds
// the logged-in driver that the login SDK hands it through setLogin (null uid: logged out) and tells
// the login listeners of each change.
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DriverInfoManager {

    private static final DriverInfoManager INSTANCE = new DriverInfoManager();

    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String uid;
    private volatile String pid;
    private volatile String carLevel;
    private volatile String registeredCity;

    public static DriverInfoManager getInstance() {
        return INSTANCE;
    }

    public void setLogin(String uid, String pid, String carLevel, String registeredCity) {
        this.uid = uid;
        this.pid = pid;
        this.carLevel = carLevel;
        this.registeredCity = registeredCity;
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(uid != null);
        }
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public String getUid() {
        return uid;
    }

    public String getPid() {
        return pid;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public String getRegisteredCity() {
        return registeredCity;
    }
}
