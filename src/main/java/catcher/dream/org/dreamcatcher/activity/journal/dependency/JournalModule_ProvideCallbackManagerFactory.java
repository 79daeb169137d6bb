/*
 * Dagger factory for the Facebook SDK CallbackManager: each get() calls
 * JournalModule.provideCallbackManager anew and returns whatever the module gives, rejecting null
 * with a NullPointerException.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

public final class JournalModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final JournalModule module;

  public JournalModule_ProvideCallbackManagerFactory(JournalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    CallbackManager provided = module.provideCallbackManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor; callers may use either.
   */
  public static Factory<CallbackManager> create(JournalModule module) {
    return new JournalModule_ProvideCallbackManagerFactory(module);
  }
}
