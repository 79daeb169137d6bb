package com.google.android.gms.common.api;

/**
 * Stand-in for the callback of a PendingResult (play-services-location talks to the Play services
 * app, which is not here). Called on the main thread.
 */
public interface ResultCallback<R> {

    void onResult(R result);
}
