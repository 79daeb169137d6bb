/*
 * Supplies the ad request from ApplicationModule. Each get() takes a Context from its provider,
 * passes it to provideAdRequest, and throws a NullPointerException when the module returns null.
 * No result is cached here, so each call builds the request through the module again; the
 * application uses it to load its interstitial at launch.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdRequestFactory implements Factory<AdRequest> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAdRequestFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdRequest get() {
    AdRequest provided = module.provideAdRequest(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AdRequest> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAdRequestFactory(module, contextProvider);
  }
}
