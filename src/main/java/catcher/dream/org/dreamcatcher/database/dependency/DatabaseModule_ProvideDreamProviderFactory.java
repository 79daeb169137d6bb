/*
 * Supplies Dagger with the DreamProvider that DatabaseModule.provideDreamProvider builds from the
 * DreamCatcherApplication, which is taken from the application provider on each get().
 */
package catcher.dream.org.dreamcatcher.database.dependency;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDreamProviderFactory implements Factory<DreamProvider> {
  private final DatabaseModule module;
  private final Provider<DreamCatcherApplication> applicationProvider;

  public DatabaseModule_ProvideDreamProviderFactory(DatabaseModule module, Provider<DreamCatcherApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DreamProvider get() {
    // The module receives the application object itself; each call asks the module again, and no
    // instance is kept in this factory.
    DreamProvider provided = module.provideDreamProvider(applicationProvider.get());
    // A null result throws here, because the provides method is not marked @Nullable, so a
    // consumer never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DreamProvider> create(DatabaseModule module, Provider<DreamCatcherApplication> applicationProvider) {
    return new DatabaseModule_ProvideDreamProviderFactory(module, applicationProvider);
  }
}
