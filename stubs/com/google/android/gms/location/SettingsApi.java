package com.google.android.gms.location;

import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the location settings check (play-services-location talks to the Play services app,
 * which is not here). The settings meet the requests when a location provider of the device is
 * on; the user cannot be offered to turn one on from here.
 */
public final class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                       LocationSettingsRequest request) {
        LocationManager locationManager = LocationServices.getLocationManager(client);
        boolean satisfied = request.locationRequests.isEmpty()
                || !LocationServices.getEnabledProviders(locationManager).isEmpty();
        int statusCode = satisfied
                ? LocationSettingsStatusCodes.SUCCESS
                : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        return new PendingResult<>(new LocationSettingsResult(new Status(statusCode)));
    }
}
