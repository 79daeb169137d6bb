/*
 * Supplies Dagger with the TextSettingsInteger from DatabaseModule.provideShakeSensitivity, which
 * is built from a Context fetched from its provider on each get().
 */
package catcher.dream.org.dreamcatcher.database.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideShakeSensitivityFactory implements Factory<TextSettingsInteger> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideShakeSensitivityFactory(DatabaseModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextSettingsInteger get() {
    // Nothing is cached here: every call asks the module again, so whether instances are shared is
    // left to the module or to the binding's scope.
    TextSettingsInteger provided = module.provideShakeSensitivity(contextProvider.get());
    // A null result throws here, because the provides method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TextSettingsInteger> create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideShakeSensitivityFactory(module, contextProvider);
  }
}
