/*
 * Dagger factory that yields a ConnectivityManager. Each get() takes a context from the Context
 * provider, passes it to JournalModule.getConnectivityManager and returns the result, rejecting
 * null. Nothing is cached here.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_GetConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final JournalModule module;
  private final Provider<Context> contextProvider;

  public JournalModule_GetConnectivityManagerFactory(JournalModule module, Provider<Context> contextProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null module fails later, inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    ConnectivityManager provided = module.getConnectivityManager(contextProvider.get());
    // A null from the module is refused at once, so an injected field never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConnectivityManager> create(JournalModule module, Provider<Context> contextProvider) {
    return new JournalModule_GetConnectivityManagerFactory(module, contextProvider);
  }
}
