/*
 * Supplies Dagger with the TextSettingsString from DatabaseModule.provideUserCredentialSettings,
 * which is built from a Context fetched from its provider on each get().
 */
package catcher.dream.org.dreamcatcher.database.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserCredentialSettingsFactory implements Factory<TextSettingsString> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideUserCredentialSettingsFactory(DatabaseModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextSettingsString get() {
    // Nothing is cached here: every call asks the module again, so whether instances are shared is
    // left to the module or to the binding's scope.
    TextSettingsString provided = module.provideUserCredentialSettings(contextProvider.get());
    // A null result throws here, because the provides method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TextSettingsString> create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideUserCredentialSettingsFactory(module, contextProvider);
  }
}
