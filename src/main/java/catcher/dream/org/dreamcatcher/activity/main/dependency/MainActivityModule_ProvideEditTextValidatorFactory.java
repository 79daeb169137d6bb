/*
 * Dagger factory for EmptyEditTextValidator: get() fetches a Context, calls
 * MainActivityModule.provideEditTextValidator with it and returns the validator.
 */
package catcher.dream.org.dreamcatcher.activity.main.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityModule_ProvideEditTextValidatorFactory implements Factory<EmptyEditTextValidator> {
  private final MainActivityModule module;
  private final Provider<Context> contextProvider;

  public MainActivityModule_ProvideEditTextValidatorFactory(MainActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmptyEditTextValidator get() {
    // Each get() asks the module again, so whether validators are shared is up to the module, not
    // this class.
    EmptyEditTextValidator provided = module.provideEditTextValidator(contextProvider.get());
    // Without this check a null validator would only surface later, when the field is used;
    // failing here points at the provider method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EmptyEditTextValidator> create(MainActivityModule module, Provider<Context> contextProvider) {
    return new MainActivityModule_ProvideEditTextValidatorFactory(module, contextProvider);
  }
}
