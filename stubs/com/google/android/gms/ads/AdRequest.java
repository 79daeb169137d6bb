package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the ad service's request (play-services-ads, which needs an ad service that is not
 * here). Built by ApplicationModule.provideAdRequest and handed to InterstitialAd.loadAd.
 */
public final class AdRequest {

    /**
     * Devices that are to get test ads. Kept as given: this stand-in serves nothing but test ads,
     * so it has no other kind to choose for the rest.
     */
    private final Set<String> testDevices;

    private AdRequest(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(new LinkedHashSet<>(testDevices));
    }

    public static final class Builder {
        private final Set<String> testDevices = new LinkedHashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
