// Stand-in for the business platform's driver-info store, which this project cannot get. It holds
// the logged-in driver that the login SDK hands it through setLogin, as key/values ("uid", "pid",
// "phone", "token", "ticket", "car_level", "registered_city", "city_id", "city_name"; null: logged
// out), and tells the login listeners of each change.
package com.didi.sdk.business.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DriverInfoManager {

    private static final DriverInfoManager INSTANCE = new DriverInfoManager();

    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Map<String, String> login = Collections.emptyMap();

    public static DriverInfoManager getInstance() {
        return INSTANCE;
    }

    public void setLogin(Map<String, String> login) {
        this.login = login == null ? Collections.emptyMap() : new HashMap<>(login);
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(login != null);
        }
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The logged-in driver's value under key, or null. */
    public String get(String key) {
        return login.get(key);
    }

    public String getUid() {
        return get("uid");
    }

    public String getPid() {
        return get("pid");
    }

    public String getCarLevel() {
        return get("car_level");
    }

    public String getRegisteredCity() {
        return get("registered_city");
    }
}
