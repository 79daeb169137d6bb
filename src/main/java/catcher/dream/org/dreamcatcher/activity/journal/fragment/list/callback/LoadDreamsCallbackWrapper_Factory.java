/*
 * Builds a LoadDreamsCallbackWrapper for dependency injection, one new instance on each get. The
 * four providers are stored at construction, and each get asks every one of them for a value at
 * that moment, in constructor order: context, user-id setting, tag saver, dream saver. The asserts
 * reject null providers only when Java assertions are enabled; otherwise a null provider shows up
 * later as an exception inside get.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveTagsObservable;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDreamsCallbackWrapper_Factory implements Factory<LoadDreamsCallbackWrapper> {
  private final Provider<Context> contextProvider;
  private final Provider<TextSettingsInteger> userIdSettingsProvider;
  private final Provider<SaveTagsObservable> saveTagsObservableProvider;
  private final Provider<SaveDreamsObservable> saveDreamsObservableProvider;

  public LoadDreamsCallbackWrapper_Factory(
      Provider<Context> contextProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<SaveTagsObservable> saveTagsObservableProvider,
      Provider<SaveDreamsObservable> saveDreamsObservableProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
    assert saveTagsObservableProvider != null;
    this.saveTagsObservableProvider = saveTagsObservableProvider;
    assert saveDreamsObservableProvider != null;
    this.saveDreamsObservableProvider = saveDreamsObservableProvider;
  }

  @Override
  public LoadDreamsCallbackWrapper get() {
    // Nothing is cached: two calls give two wrappers, each with its own weak references and its
    // own do-nothing default listener.
    return new LoadDreamsCallbackWrapper(
        contextProvider.get(),
        userIdSettingsProvider.get(),
        saveTagsObservableProvider.get(),
        saveDreamsObservableProvider.get());
  }

  /**
   * Static shortcut to the constructor, returned as the Factory interface.
   */
  public static Factory<LoadDreamsCallbackWrapper> create(
      Provider<Context> contextProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<SaveTagsObservable> saveTagsObservableProvider,
      Provider<SaveDreamsObservable> saveDreamsObservableProvider) {
    return new LoadDreamsCallbackWrapper_Factory(
        contextProvider,
        userIdSettingsProvider,
        saveTagsObservableProvider,
        saveDreamsObservableProvider);
  }
}
