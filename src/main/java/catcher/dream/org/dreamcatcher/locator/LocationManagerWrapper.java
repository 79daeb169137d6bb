/*
 * Drives a location lookup for a fragment through Play services. request stores the fragment
 * weakly and asks GoogleApiClientWrapper for a client, with this object as the connection
 * callback. onConnected then keeps the connected client for subclasses, which read the cached fix
 * or request updates, and every fix found goes to the fragment's onLocationFound. A
 * SecurityException from a location call becomes a runtime permission request, and
 * isPermissionsGranted checks the answer. request must run before any callback, because
 * weakFragment is set only there.
 */
package catcher.dream.org.dreamcatcher.locator;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant;
import catcher.dream.org.dreamcatcher.locator.exception.NoLastLocationException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import java.lang.ref.WeakReference;

/**
 * Class that wrap with map work for all functions and support permissions
 */

public abstract class LocationManagerWrapper
        implements LocationListener,
        GoogleApiClient.ConnectionCallbacks {

    /**
     * Coarse and fine location are asked for together, and isPermissionsGranted accepts the grant
     * of either one.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private final Context context;
    private final GoogleApiClientWrapper googleApiClientWrapper;
    /**
     * This is a copy of the wrapper's client, taken in onConnected. It stays null until the first
     * successful connection.
     */
    private GoogleApiClient googleApiClient;
    /**
     * The fragment is held weakly so that a pending lookup does not keep a destroyed fragment
     * alive. After that, get() returns null and results are dropped.
     */
    private WeakReference<BaseFragment> weakFragment;

    public LocationManagerWrapper(Context context) {
        this.context = context;
        googleApiClientWrapper = new GoogleApiClientWrapper();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null && getLocatorCallback() != null) {
            getLocatorCallback().onLocationFound(location);
        }
    }

    public void request(BaseFragment fragment) {
        this.weakFragment = new WeakReference<>(fragment);
        googleApiClientWrapper.initGoogleApiClient(context, this);
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            this.googleApiClient = googleApiClientWrapper.getGoogleApiClient();
        } catch (Exception e) {
            e.printStackTrace();
            // When the wrapper has no connected client, the lookup starts over with the current
            // fragment, and the wrapper builds a fresh client.
            request(getLocatorCallback());
        }
    }

    protected void tryShowUserLastLocation() throws SecurityException, NoLastLocationException {
        // Reads the fused provider's cached fix without starting a new lookup. A missing
        // permission reaches the caller as a SecurityException.
        Location location = LocationServices
                .FusedLocationApi
                .getLastLocation(this.googleApiClient);
        if (location == null) {
            throw new NoLastLocationException();
        } else if (getLocatorCallback() != null) {
            // The fix is dropped when the fragment is gone.
            getLocatorCallback().onLocationFound(location);
        }
    }

    public void stop() {
        // Only a connected client can have updates removed; the wrapper then disconnects and
        // forgets its client, a still connecting one too.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    this.googleApiClient,
                    this
            );
        }
        googleApiClientWrapper.disconnect();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Unlike reading the field directly, this fails at once with a RuntimeException while
     * onConnected has not yet stored a client.
     */
    protected GoogleApiClient getGoogleApiClient() {
        if (googleApiClient == null) {
            throw new RuntimeException("No connected google api client");
        }
        return googleApiClient;
    }

    protected BaseFragment getLocatorCallback() {
        return weakFragment.get();
    }

    /**
     * Below Android M, permissions are granted at install, so there is nothing to ask for at
     * runtime, and a fragment that is gone asks for nothing. Code 7711 must match the one checked
     * in isPermissionsGranted.
     */
    protected void handleSecurityException() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getLocatorCallback() != null) {
            getLocatorCallback()
                    .requestPermissions(PERMISSIONS,
                            EditDreamConstant.LOCATION_PERMISSIONS
                    );
        }
    }

    public boolean isPermissionsGranted(int requestCode, @NonNull String[] permissions,
                                        @NonNull int[] grantResults) {
        // Only the answer to this class's own request code counts. An empty result array, which
        // Android delivers when the request is interrupted, means not granted.
        return requestCode == EditDreamConstant.LOCATION_PERMISSIONS
                && grantResults.length > 0
                && checkGrantedPermissions(grantResults);
    }

    /**
     * Returns true as soon as any entry is granted. For [DENIED, GRANTED] the loop stops at index
     * 1 with true, while [DENIED, DENIED] ends false.
     */
    private boolean checkGrantedPermissions(int[] grantResults) {
        boolean granted = false;
        for (int grantedResult : grantResults) {
            if (grantedResult == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                break;
            }
        }
        return granted;
    }
}
