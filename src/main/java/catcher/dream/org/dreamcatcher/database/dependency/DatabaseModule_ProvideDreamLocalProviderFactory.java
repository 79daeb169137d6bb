/*
 * Supplies Dagger with the DreamTempProvider that DatabaseModule.provideDreamLocalProvider builds
 * from the DreamCatcherApplication, which is taken from the application provider on each get().
 */
package catcher.dream.org.dreamcatcher.database.dependency;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDreamLocalProviderFactory implements Factory<DreamTempProvider> {
  private final DatabaseModule module;
  private final Provider<DreamCatcherApplication> applicationProvider;

  public DatabaseModule_ProvideDreamLocalProviderFactory(DatabaseModule module, Provider<DreamCatcherApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DreamTempProvider get() {
    // The application instance, not a bare Context, is what the module receives; each call asks
    // the module again, and this factory caches nothing.
    DreamTempProvider provided = module.provideDreamLocalProvider(applicationProvider.get());
    // A null provider object throws here, because the provides method is not marked @Nullable, so
    // a consumer never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DreamTempProvider> create(DatabaseModule module, Provider<DreamCatcherApplication> applicationProvider) {
    return new DatabaseModule_ProvideDreamLocalProviderFactory(module, applicationProvider);
  }
}
