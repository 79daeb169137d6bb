package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (play-services-ads, which needs an ad service that is
 * not here). InterstitialAd in this package calls these; each does nothing unless overridden,
 * like LoadNewAfterCloseAdListener overrides onAdClosed.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
