package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the answer of SettingsApi.checkLocationSettings (play-services-location talks to
 * the Play services app, which is not here).
 */
public final class LocationSettingsResult {

    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
