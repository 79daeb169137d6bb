/*
 * Dagger factory that produces the InterstitialAd binding by calling
 * ApplicationModule.provideInterstitialAd with a context and an ad request taken from their
 * providers on each get(). It keeps no instance itself, so each get() builds a new ad unless the
 * caller wraps this factory in a caching provider.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInterstitialAdFactory implements Factory<InterstitialAd> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AdRequest> adRequestProvider;

  public ApplicationModule_ProvideInterstitialAdFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<AdRequest> adRequestProvider) {
    // These null checks are Java assertions, so they only run when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adRequestProvider != null;
    this.adRequestProvider = adRequestProvider;
  }

  @Override
  public InterstitialAd get() {
    // A null from the module is rejected with a NullPointerException instead of being injected
    // into a field.
    InterstitialAd provided = module.provideInterstitialAd(contextProvider.get(), adRequestProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InterstitialAd> create(ApplicationModule module, Provider<Context> contextProvider, Provider<AdRequest> adRequestProvider) {  
    return new ApplicationModule_ProvideInterstitialAdFactory(module, contextProvider, adRequestProvider);
  }
}
