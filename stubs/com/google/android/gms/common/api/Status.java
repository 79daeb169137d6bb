package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Stand-in for the status of a Google Play services call (play-services-location talks to the Play
 * services app, which is not here). Its codes are those of LocationSettingsStatusCodes.
 */
public final class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * A status carries a resolution (a dialog that lets the user change a setting) only with
     * RESOLUTION_REQUIRED, which the stand-in never answers: there is nothing to start, and this
     * says so with the exception that callers handle.
     */
    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("Status " + statusCode + " has no resolution");
    }
}
