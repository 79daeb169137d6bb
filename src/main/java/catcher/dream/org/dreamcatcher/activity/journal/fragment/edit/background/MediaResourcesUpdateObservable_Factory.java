/*
 * Builds MediaResourcesUpdateObservable instances. Each get() constructs a new object and passes
 * it through the held members injector before returning it.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MediaResourcesUpdateObservable_Factory implements Factory<MediaResourcesUpdateObservable> {
  private final MembersInjector<MediaResourcesUpdateObservable> membersInjector;

  public MediaResourcesUpdateObservable_Factory(
      MembersInjector<MediaResourcesUpdateObservable> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MediaResourcesUpdateObservable get() {
    MediaResourcesUpdateObservable instance = new MediaResourcesUpdateObservable();
    // Injection runs only after construction, so the constructor cannot rely on any injected
    // member.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the given injector in a new factory. The constructor's assert rejects a null injector
   * only when assertions are enabled.
   */
  public static Factory<MediaResourcesUpdateObservable> create(
      MembersInjector<MediaResourcesUpdateObservable> membersInjector) {
    return new MediaResourcesUpdateObservable_Factory(membersInjector);
  }
}
