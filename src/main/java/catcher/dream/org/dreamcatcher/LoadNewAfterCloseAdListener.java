/*
 * Interstitial ad listener that loads the next ad with the same injected AdRequest each time the
 * shown ad is closed.
 */
package catcher.dream.org.dreamcatcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import javax.inject.Inject;

public class LoadNewAfterCloseAdListener extends AdListener {

  private InterstitialAd interstitialAd;
  private AdRequest adRequest;

  @Inject
  public LoadNewAfterCloseAdListener(InterstitialAd interstitialAd, AdRequest adRequest) {
    this.interstitialAd = interstitialAd;
    this.adRequest = adRequest;
  }

  @Override
  public void onAdClosed() {
    interstitialAd.loadAd(adRequest);
  }
}
