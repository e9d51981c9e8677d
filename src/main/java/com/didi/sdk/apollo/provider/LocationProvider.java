/*
 * Implements three service interfaces, LocationService, ConfigService and UserInfoService, by
 * adapting data sources fetched through DataLoader. Each class loads its source once, when the
 * instance is created, and reads it on every call. None of them keeps listener or callback
 * registrations.
 */
package com.didi.sdk.apollo.provider;

import android.location.Location;
import android.os.Bundle;

import com.didi.sdk.data.CityDataSource;
import com.didi.sdk.data.DataLoader;
import com.didi.sdk.data.LocationDataSource;
import com.didichuxing.swarm.toolkit.LocationService;
import com.didichuxing.swarm.toolkit.OnCityChangedListener;
import com.didichuxing.swarm.toolkit.OnLocationChangedListener;

/**
 * The ServiceImpl annotation registers this class as the implementation of LocationService.
 */
@com.didichuxing.foundation.spi.annotation.ServiceImpl(value = LocationService.class)
public class LocationProvider

        implements LocationService {
    /**
     * Both sources are loaded once per instance; getLocation checks only locationSource for null.
     */
    final LocationDataSource locationSource = DataLoader.load(LocationDataSource.class);
    final CityDataSource cityInfo = DataLoader.load(CityDataSource.class);

    @Override
    public String getCityId() {
        // String concatenation gives the text "null" rather than throwing when the city id is
        // null.
        return "" + cityInfo.getCityId();
    }

    /**
     * The register and unregister methods are empty, so observers are never stored and never
     * notified of city or location changes.
     */
    @Override
    public void unregisterOnCityChangedListener(OnCityChangedListener observer) {
    }

    @Override
    public void registerOnCityChangedListener(OnCityChangedListener observer) {
    }

    @Override
    public void registerOnLocationChangedListener(OnLocationChangedListener listener) {
    }

    @Override
    public void unregisterOnLocationChangedListener(OnLocationChangedListener listener) {
    }

    @Override
    public Location getLocation() {


        // The Application is looked up through the framework's bundle context on every call,
        // because the data sources need a Context.
        org.osgi.framework.BundleContext context = com.didichuxing.swarm.launcher.SwarmLauncher.getInstance()
                .getFramework().getBundleContext();
        org.osgi.framework.ServiceReference serviceReference = context.getServiceReference(android.app.Application.class);
        android.app.Application application =
                (android.app.Application) context.getService(serviceReference);

        Location l = null;
        // Without a loaded location source the method returns null rather than an empty Location.
        if (locationSource != null) {
            Bundle b = new Bundle();
            // The city id travels in the Location extras under the key "city_id".
            b.putString("city_id", cityInfo.getCityId());

            l = new Location("");
            l.setLatitude(locationSource.getLatitude(application.getApplicationContext()));
            l.setLongitude(locationSource.getLongitude(application.getApplicationContext()));
            l.setAccuracy(locationSource.getAccuracy(application.getApplicationContext()));
            l.setBearing(locationSource.getBearing(application.getApplicationContext()));
            l.setExtras(b);
            l.setSpeed(locationSource.getSpeed(application.getApplicationContext()));
            l.setTime(locationSource.getTime(application.getApplicationContext()));
        }
        return l;
    }
}
