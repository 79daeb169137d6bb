/*
 * Supplies Dagger with the TextSettingsBoolean from DatabaseModule.provideLocationInDreamSettings,
 * which is built from a Context fetched from its provider on each get().
 */
package catcher.dream.org.dreamcatcher.database.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLocationInDreamSettingsFactory implements Factory<TextSettingsBoolean> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideLocationInDreamSettingsFactory(DatabaseModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextSettingsBoolean get() {
    // Nothing is cached here: every call asks the module again, so whether instances are shared is
    // left to the module or to the binding's scope.
    TextSettingsBoolean provided = module.provideLocationInDreamSettings(contextProvider.get());
    // A null result throws here instead of being injected, because the provides method is not
    // marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TextSettingsBoolean> create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideLocationInDreamSettingsFactory(module, contextProvider);
  }
}
