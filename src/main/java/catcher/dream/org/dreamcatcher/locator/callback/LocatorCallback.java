/*
 * Callback contract reporting either a found location or location permissions not being satisfied.
 */
package catcher.dream.org.dreamcatcher.locator.callback;

import android.location.Location;

public interface LocatorCallback {

    void onLocationFound(Location location);

    void onPermissionsNotSatisfied();

}
