/*
 * Creates a new DreamListCreator on each get, taking the context from its provider at that moment;
 * the assert checks the provider for null only when assertions are enabled.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.creator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamListCreator_Factory implements Factory<DreamListCreator> {
  private final Provider<Context> contextProvider;

  public DreamListCreator_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DreamListCreator get() {
    return new DreamListCreator(contextProvider.get());
  }

  public static Factory<DreamListCreator> create(Provider<Context> contextProvider) {
    return new DreamListCreator_Factory(contextProvider);
  }
}
