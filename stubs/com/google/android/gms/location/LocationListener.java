package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for the fused location listener (play-services-location talks to the Play services
 * app, which is not here). FusedLocationProviderApi calls it on the main looper.
 */
public interface LocationListener {

    void onLocationChanged(Location location);
}
