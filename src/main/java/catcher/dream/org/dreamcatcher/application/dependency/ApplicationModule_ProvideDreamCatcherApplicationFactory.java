/*
 * Supplies Dagger with the DreamCatcherApplication by calling
 * ApplicationModule.provideDreamCatcherApplication on each get() and refusing a null result.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideDreamCatcherApplicationFactory implements Factory<DreamCatcherApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDreamCatcherApplicationFactory(ApplicationModule module) {
    // The assert checks only when assertions are enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DreamCatcherApplication get() {
    DreamCatcherApplication provided = module.provideDreamCatcherApplication();
    // A null from the module fails here, where the object is provided, because the provides method
    // is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DreamCatcherApplication> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDreamCatcherApplicationFactory(module);
  }
}
