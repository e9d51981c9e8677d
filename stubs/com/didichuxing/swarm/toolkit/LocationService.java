// Stand-in for the swarm plug-in framework's location service interface, which this project cannot
// get; the app's LocationProvider implements it.
package com.didichuxing.swarm.toolkit;

import android.location.Location;

public interface LocationService {

    String getCityId();

    void registerOnCityChangedListener(OnCityChangedListener observer);

    void unregisterOnCityChangedListener(OnCityChangedListener observer);

    void registerOnLocationChangedListener(OnLocationChangedListener listener);

    void unregisterOnLocationChangedListener(OnLocationChangedListener listener);

    Location getLocation();
}
