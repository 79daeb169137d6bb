package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's full-screen ad (play-services-ads, which needs an ad service that
 * is not here). Loading succeeds at once; showing opens and closes the ad in one go and leaves it
 * not loaded, so the listener's onAdClosed can load the next one (LoadNewAfterCloseAdListener).
 * Called on the main thread, like the real one. Each load and show is written to the log under
 * the tag "Ads", where the host sees what a user would see on the screen.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit id must be set before loadAd is called.");
        }
        loaded = true;
        Log.i("Ads", "Interstitial loaded");
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Does nothing while no ad is loaded. The ad stops being loaded before the listener hears of
     * the close, so a load started from onAdClosed counts.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "Interstitial shown");
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
