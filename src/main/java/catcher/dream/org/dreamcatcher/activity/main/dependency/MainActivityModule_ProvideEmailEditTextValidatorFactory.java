/*
 * Dagger factory for EmailEditTextValidator. With a module and a Context provider stored at
 * construction, get() passes the current Context to
 * MainActivityModule.provideEmailEditTextValidator and returns what it builds.
 */
package catcher.dream.org.dreamcatcher.activity.main.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmailEditTextValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModule_ProvideEmailEditTextValidatorFactory implements Factory<EmailEditTextValidator> {
  private final MainActivityModule module;
  private final Provider<Context> contextProvider;

  public MainActivityModule_ProvideEmailEditTextValidatorFactory(MainActivityModule module, Provider<Context> contextProvider) {
    // With assertions disabled these checks do nothing, and a null argument would only show up as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailEditTextValidator get() {
    EmailEditTextValidator provided = module.provideEmailEditTextValidator(contextProvider.get());
    // A null from the module becomes a NullPointerException with a fixed message instead of an
    // injected null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EmailEditTextValidator> create(MainActivityModule module, Provider<Context> contextProvider) {
    return new MainActivityModule_ProvideEmailEditTextValidatorFactory(module, contextProvider);
  }
}
