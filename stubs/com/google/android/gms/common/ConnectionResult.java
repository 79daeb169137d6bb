package com.google.android.gms.common;

/**
 * Stand-in for the reason a Google Play services connection failed (play-services-location talks
 * to the Play services app, which is not here). Only a parameter type of
 * GoogleApiClient.OnConnectionFailedListener: connecting to the stand-in never fails, so none is
 * ever made.
 */
public final class ConnectionResult {

    private ConnectionResult() {
    }
}
