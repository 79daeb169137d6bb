/*
 * Builds a new ShareDialog on each get: the empty constructor runs first, then the stored members
 * injector fills the dialog's injected fields before it is returned.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareDialog_Factory implements Factory<ShareDialog> {
  private final MembersInjector<ShareDialog> membersInjector;

  public ShareDialog_Factory(MembersInjector<ShareDialog> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareDialog get() {
    ShareDialog instance = new ShareDialog();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareDialog> create(MembersInjector<ShareDialog> membersInjector) {
    return new ShareDialog_Factory(membersInjector);
  }
}
