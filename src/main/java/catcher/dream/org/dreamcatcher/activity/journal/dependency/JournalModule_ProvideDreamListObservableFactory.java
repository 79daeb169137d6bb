/*
 * Supplies a LoadDreamsObservable by drawing the current-dream store, the temporary-dream store
 * and the user-id setting from three Providers and passing them, in that order, to
 * JournalModule.provideDreamListObservable. The module builds a new observable on every call, so
 * each get() returns a distinct instance. The create() method and the constructor are equivalent
 * ways for the component to obtain this factory.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideDreamListObservableFactory implements Factory<LoadDreamsObservable> {
  private final JournalModule module;
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<DreamTempProvider> dreamTempProvider;
  private final Provider<TextSettingsInteger> userIdSettingsProvider;

  public JournalModule_ProvideDreamListObservableFactory(JournalModule module, Provider<DreamProvider> dreamProvider, Provider<DreamTempProvider> dreamTempProvider, Provider<TextSettingsInteger> userIdSettingsProvider) {  
    // Checked only under -ea; with assertions disabled, a null Provider surfaces later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert dreamTempProvider != null;
    this.dreamTempProvider = dreamTempProvider;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
  }

  @Override 
  public LoadDreamsObservable get() {  
    // The three Providers are called left to right on every get().
    LoadDreamsObservable provided = module.provideDreamListObservable(dreamProvider.get(), dreamTempProvider.get(), userIdSettingsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoadDreamsObservable> create(JournalModule module, Provider<DreamProvider> dreamProvider, Provider<DreamTempProvider> dreamTempProvider, Provider<TextSettingsInteger> userIdSettingsProvider) {  
    return new JournalModule_ProvideDreamListObservableFactory(module, dreamProvider, dreamTempProvider, userIdSettingsProvider);
  }
}
