package com.google.android.gms.location;

/**
 * Stand-in for a fused location request (play-services-location talks to the Play services app,
 * which is not here). FusedLocationProviderApi reads the number of updates.
 */
public final class LocationRequest {

    /**
     * The one priority the app asks for. Every enabled provider of the device meets it, so the
     * stand-in asks them all and takes no other priority.
     */
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 1;

    int numUpdates = Integer.MAX_VALUE;

    public LocationRequest setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) {
            throw new IllegalArgumentException("The number of updates must be positive: " + numUpdates);
        }
        this.numUpdates = numUpdates;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        if (priority != PRIORITY_BALANCED_POWER_ACCURACY) {
            throw new IllegalArgumentException("Only PRIORITY_BALANCED_POWER_ACCURACY is served: " + priority);
        }
        return this;
    }
}
