/*
 * Supplies Dagger with the TagProvider that DatabaseModule.provideTagProvider builds from the
 * DreamCatcherApplication, which is taken from the application provider on each get().
 */
package catcher.dream.org.dreamcatcher.database.dependency;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTagProviderFactory implements Factory<TagProvider> {
  private final DatabaseModule module;
  private final Provider<DreamCatcherApplication> applicationProvider;

  public DatabaseModule_ProvideTagProviderFactory(DatabaseModule module, Provider<DreamCatcherApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TagProvider get() {
    // The module receives the application object itself rather than a Context; each call asks the
    // module again, and this factory keeps no instance of its own.
    TagProvider provided = module.provideTagProvider(applicationProvider.get());
    // A null result throws here, because the provides method is not marked @Nullable, so a
    // consumer never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TagProvider> create(DatabaseModule module, Provider<DreamCatcherApplication> applicationProvider) {
    return new DatabaseModule_ProvideTagProviderFactory(module, applicationProvider);
  }
}
