/*
 * Dagger factory that produces the AuthRequestInterceptor by calling
 * RestModule.provideAuthRequestInterceptor with a setting taken from its Provider. The constructor
 * asserts reject null arguments only when assertions are enabled, and get rejects a null result
 * from the module.
 */
package catcher.dream.org.dreamcatcher.rest.dependency;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.callback.AuthRequestInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestModule_ProvideAuthRequestInterceptorFactory implements Factory<AuthRequestInterceptor> {
  private final RestModule module;
  private final Provider<TextSettingsString> userCredentialSettingsProvider;

  public RestModule_ProvideAuthRequestInterceptorFactory(
      RestModule module,
      Provider<TextSettingsString> userCredentialSettingsProvider) {
    assert module != null;
    this.module = module;
    assert userCredentialSettingsProvider != null;
    this.userCredentialSettingsProvider = userCredentialSettingsProvider;
  }

  @Override
  public AuthRequestInterceptor get() {  
    // The factory keeps no instance of its own, so each get calls the module again with a fresh
    // value from the provider.
    AuthRequestInterceptor provided = module.provideAuthRequestInterceptor(userCredentialSettingsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that takes the same two arguments as the constructor, in the same order.
   */
  public static Factory<AuthRequestInterceptor> create(
      RestModule module,
      Provider<TextSettingsString> userCredentialSettingsProvider) {  
    return new RestModule_ProvideAuthRequestInterceptorFactory(module, userCredentialSettingsProvider);
  }
}
