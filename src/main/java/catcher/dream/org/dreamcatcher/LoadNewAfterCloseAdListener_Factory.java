/*
 * Dagger factory for LoadNewAfterCloseAdListener. get takes an InterstitialAd and an AdRequest
 * from their providers and passes them to the injected constructor. It then runs the members
 * injector on the new instance. Every get call builds a new listener.
 */
package catcher.dream.org.dreamcatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadNewAfterCloseAdListener_Factory implements Factory<LoadNewAfterCloseAdListener> {
  private final MembersInjector<LoadNewAfterCloseAdListener> membersInjector;
  private final Provider<InterstitialAd> interstitialAdProvider;
  private final Provider<AdRequest> adRequestProvider;
  
  /**
   * These asserts only take effect when assertions are enabled.
   */
  public LoadNewAfterCloseAdListener_Factory(MembersInjector<LoadNewAfterCloseAdListener> membersInjector, Provider<InterstitialAd> interstitialAdProvider, Provider<AdRequest> adRequestProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert interstitialAdProvider != null;
    this.interstitialAdProvider = interstitialAdProvider;
    assert adRequestProvider != null;
    this.adRequestProvider = adRequestProvider;
  }

  @Override
  public LoadNewAfterCloseAdListener get() {  
    // The constructor runs before members injection, so its arguments are set before any injected
    // fields or methods.
    LoadNewAfterCloseAdListener instance = new LoadNewAfterCloseAdListener(interstitialAdProvider.get(), adRequestProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoadNewAfterCloseAdListener> create(MembersInjector<LoadNewAfterCloseAdListener> membersInjector, Provider<InterstitialAd> interstitialAdProvider, Provider<AdRequest> adRequestProvider) {  
      return new LoadNewAfterCloseAdListener_Factory(membersInjector, interstitialAdProvider, adRequestProvider);
  }
}
