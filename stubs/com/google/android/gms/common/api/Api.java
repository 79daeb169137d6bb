package com.google.android.gms.common.api;

/**
 * Stand-in for an API that a GoogleApiClient is built with (play-services-location talks to the
 * Play services app, which is not here). Compared by identity: the location stand-in answers only
 * clients built with its LocationServices.API.
 */
public final class Api {
}
