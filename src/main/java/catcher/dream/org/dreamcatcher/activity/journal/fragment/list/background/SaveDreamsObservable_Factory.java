/*
 * Dagger factory that builds a new SaveDreamsObservable on each get, taking the dream provider
 * from the injected Provider at that moment.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDreamsObservable_Factory implements Factory<SaveDreamsObservable> {
  private final Provider<DreamProvider> dreamProvider;

  public SaveDreamsObservable_Factory(Provider<DreamProvider> dreamProvider) {  
    // The null check only runs when Java assertions are enabled.
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
  }

  @Override public SaveDreamsObservable get() {  
    return new SaveDreamsObservable(dreamProvider.get());
  }

  /**
   * Same as the constructor, but returns the factory typed as the Factory interface.
   */
  public static Factory<SaveDreamsObservable> create(Provider<DreamProvider> dreamProvider) {  
    return new SaveDreamsObservable_Factory(dreamProvider);
  }
}
