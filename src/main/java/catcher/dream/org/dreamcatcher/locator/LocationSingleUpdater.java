/*
 * Gets one location fix once Play services connects. It first tries the cached last location. If
 * there is none, it checks the device location settings and then asks for a single fused update,
 * which arrives through the inherited onLocationChanged. If the settings need changing, a
 * resolution dialog is started on the fragment's activity; if they cannot be changed, the fragment
 * gets onPermissionsNotSatisfied. A permission failure at either step triggers the inherited
 * runtime permission request.
 */
package catcher.dream.org.dreamcatcher.locator;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;

import catcher.dream.org.dreamcatcher.locator.constants.LocatorConstants;
import catcher.dream.org.dreamcatcher.locator.exception.NoLastLocationException;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wrapper for interact with GPS(or Wi-FI, or GPRS, or all)
 */

@Singleton
public class LocationSingleUpdater
        extends LocationManagerWrapper
        implements ResultCallback<LocationSettingsResult> {

    @Inject
    public LocationSingleUpdater(Context context) {
        super(context);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // super stores the connected client first, because the calls below reach it through
        // getGoogleApiClient.
        super.onConnected(bundle);
        try {
            tryShowUserLastLocation();
        } catch (NoLastLocationException e) {
            findLastLocation();
        } catch (SecurityException e) {
            handleSecurityException();
        }
    }


    private void findLastLocation() {
        LocationRequest locationRequest = createLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        // The settings check is made against one balanced-power request. The answer arrives later
        // in onResult, since this object is registered as the result callback.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(
                        getGoogleApiClient(),
                        builder.build()
                );
        result.setResultCallback(this);
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult result) {
        // The fragment may be gone by the time the settings are checked; nothing is left to tell.
        if (getLocatorCallback() == null) {
            return;
        }
        final Status status = result.getStatus();
        // Status codes other than the three handled here fall through, and the lookup ends
        // silently.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                LocationRequest locationRequest = createLocationRequest();
                fusedRequest(locationRequest);
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // The dialog's outcome goes to that activity's onActivityResult under
                    // LOCATOR_ENABLE_DIALOG_REQUEST. This class requests no update afterwards, so
                    // another lookup has to be started once location is enabled.
                    status.startResolutionForResult(getLocatorCallback().getActivity(),
                            LocatorConstants.LOCATOR_ENABLE_DIALOG_REQUEST);
                } catch (IntentSender.SendIntentException e) {
                    getLocatorCallback().onPermissionsNotSatisfied();
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                getLocatorCallback().onPermissionsNotSatisfied();
                break;
        }
    }

    private void fusedRequest(LocationRequest locationRequest) throws SecurityException {
        try {
            // A SecurityException is caught here and turned into a permission request, so callers
            // never see it despite the throws clause.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    this.getGoogleApiClient(),
                    locationRequest,
                    this);
        } catch (SecurityException e) {
            handleSecurityException();
        }
    }

    /**
     * Request for single location
     */
    private LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = new LocationRequest();
        // A single update ends the request after the first fix, so onLocationChanged fires at most
        // once per request. Balanced priority gives up some accuracy to save power.
        mLocationRequest.setNumUpdates(1);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        return mLocationRequest;
    }

}
