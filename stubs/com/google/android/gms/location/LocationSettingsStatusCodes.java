package com.google.android.gms.location;

/**
 * Stand-in for the status codes of a location settings check (play-services-location talks to
 * the Play services app, which is not here). SettingsApi answers SUCCESS or
 * SETTINGS_CHANGE_UNAVAILABLE; RESOLUTION_REQUIRED is never answered.
 */
public final class LocationSettingsStatusCodes {

    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 1;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 2;

    private LocationSettingsStatusCodes() {
    }
}
