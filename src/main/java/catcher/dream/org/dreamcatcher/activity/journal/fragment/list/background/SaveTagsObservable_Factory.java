/*
 * Dagger factory that builds a new SaveTagsObservable on each get, passing the tag provider
 * fetched from the injected Provider at that call.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTagsObservable_Factory implements Factory<SaveTagsObservable> {
  private final Provider<TagProvider> tagProvider;

  public SaveTagsObservable_Factory(Provider<TagProvider> tagProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // get.
    assert tagProvider != null;
    this.tagProvider = tagProvider;
  }

  @Override public SaveTagsObservable get() {  
    return new SaveTagsObservable(tagProvider.get());
  }

  public static Factory<SaveTagsObservable> create(Provider<TagProvider> tagProvider) {  
    return new SaveTagsObservable_Factory(tagProvider);
  }
}
