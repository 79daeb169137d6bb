/*
 * Builds an IabHelper for Dagger: each get() takes a Context from the provider, passes it to
 * ApplicationModule.provideIabHelper and rejects a null result.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.utils.billing.IabHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIabHelperFactory implements Factory<IabHelper> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideIabHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IabHelper get() {
    // The Context is fetched on every call and nothing is cached here, so whether helpers are
    // shared is up to the module and how the binding is scoped.
    IabHelper provided = module.provideIabHelper(contextProvider.get());
    // A null result throws at once instead of reaching the class that asked for the helper.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IabHelper> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideIabHelperFactory(module, contextProvider);
  }
}
