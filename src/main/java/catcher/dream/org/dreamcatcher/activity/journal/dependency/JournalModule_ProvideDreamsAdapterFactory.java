/*
 * Dagger factory for the journal's DreamsAdapter: get() pulls a Context from its provider, asks
 * JournalModule.provideDreamsAdapter to build the adapter with it and returns that adapter,
 * refusing null.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter.DreamsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideDreamsAdapterFactory implements Factory<DreamsAdapter> {
  private final JournalModule module;
  private final Provider<Context> contextProvider;

  /**
   * Both arguments must be non-null; the asserts enforce this only when assertions are enabled.
   */
  public JournalModule_ProvideDreamsAdapterFactory(JournalModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DreamsAdapter get() {
    // The context is fetched at get() time, not in the constructor, so the provider decides which
    // context each adapter receives.
    DreamsAdapter provided = module.provideDreamsAdapter(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DreamsAdapter> create(JournalModule module, Provider<Context> contextProvider) {
    return new JournalModule_ProvideDreamsAdapterFactory(module, contextProvider);
  }
}
