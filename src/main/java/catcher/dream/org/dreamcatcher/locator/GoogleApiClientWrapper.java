package catcher.dream.org.dreamcatcher.locator;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Wrapper class for {@link GoogleApiClient}.
 */
public class GoogleApiClientWrapper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private GoogleApiClient googleApiClient;

    /**
     * Throws rather than returning null, so callers only get a client that is built and connected
     * at the moment of the call.
     */
    public GoogleApiClient getGoogleApiClient() throws Exception {
        if (googleApiClient == null)
            throw new Exception("Client Google Api is not initialized");
        if (!googleApiClient.isConnected())
            throw new Exception("Client Google Api is disconnected");
        return googleApiClient;
    }

    public void initGoogleApiClient(Context context, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        // A connected client is reused and the callback fires at once with an empty bundle.
        // Otherwise a still connecting client is let go, a new one is built, and connect()
        // reports back later.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            connectionCallbacks.onConnected(new Bundle());
        } else {
            disconnect();
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Dropping the client on failure makes the next init build a fresh one.
        googleApiClient = null;
    }

    public void disconnect() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }
}
