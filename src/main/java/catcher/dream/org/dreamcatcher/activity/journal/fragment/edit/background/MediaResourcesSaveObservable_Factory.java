/*
 * Hands out MediaResourcesSaveObservable through a single enum constant. Each get() builds a new
 * object with no field injection.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background;

import dagger.internal.Factory;

public enum MediaResourcesSaveObservable_Factory implements Factory<MediaResourcesSaveObservable> {
  INSTANCE;

  @Override
  public MediaResourcesSaveObservable get() {
    return new MediaResourcesSaveObservable();
  }

  public static Factory<MediaResourcesSaveObservable> create() {
    return INSTANCE;
  }
}
