/*
 * Hands Dagger the SpiceManager from ApplicationModule.provideSpiceManager and checks on each
 * get() that it is not null.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import com.octo.android.robospice.SpiceManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideSpiceManagerFactory implements Factory<SpiceManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSpiceManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpiceManager get() {
    // No instance is kept here; every call asks the module again.
    SpiceManager provided = module.provideSpiceManager();
    // A null result throws with a message naming the broken rule, because the method is not
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SpiceManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSpiceManagerFactory(module);
  }
}
