package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the fused location provider (play-services-location talks to the Play services app,
 * which is not here). The last location and the updates come from the enabled providers of the
 * device's LocationManager; updates arrive on the main looper. Throws SecurityException without a
 * location permission, like the real one.
 */
public final class FusedLocationProviderApi {

    /**
     * One request per listener, as the listener is what removeLocationUpdates names.
     */
    private final Map<LocationListener, Forwarder> forwarders = new IdentityHashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * The newest of the providers' last known locations, or null when none has one.
     */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager locationManager = LocationServices.getLocationManager(client);
        LocationServices.checkLocationPermission(client.getContext());
        Location last = null;
        for (String provider : LocationServices.getEnabledProviders(locationManager)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                       LocationListener listener) {
        LocationManager locationManager = LocationServices.getLocationManager(client);
        LocationServices.checkLocationPermission(client.getContext());
        removeLocationUpdates(client, listener);
        Forwarder forwarder = new Forwarder(locationManager, listener, request.numUpdates);
        forwarders.put(listener, forwarder);
        for (String provider : LocationServices.getEnabledProviders(locationManager)) {
            locationManager.requestLocationUpdates(provider, 0L, 0f, forwarder, Looper.getMainLooper());
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        LocationManager locationManager = LocationServices.getLocationManager(client);
        Forwarder forwarder = forwarders.remove(listener);
        if (forwarder != null) {
            locationManager.removeUpdates(forwarder);
        }
    }

    /**
     * Passes the fixes of every provider on to one listener, until it has had the number of
     * updates asked for.
     */
    private final class Forwarder implements android.location.LocationListener {
        private final LocationManager locationManager;
        private final LocationListener listener;
        private int updatesLeft;

        Forwarder(LocationManager locationManager, LocationListener listener, int updates) {
            this.locationManager = locationManager;
            this.listener = listener;
            this.updatesLeft = updates;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (updatesLeft == 0) {
                return;
            }
            updatesLeft--;
            if (updatesLeft == 0) {
                locationManager.removeUpdates(this);
                if (forwarders.get(listener) == this) {
                    forwarders.remove(listener);
                }
            }
            listener.onLocationChanged(location);
        }
    }
}
