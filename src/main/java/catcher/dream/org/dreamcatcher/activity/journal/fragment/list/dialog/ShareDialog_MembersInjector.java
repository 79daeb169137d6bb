/*
 * Fills the injected fields of a ShareDialog: the parent class's fields first through the
 * supertype injector, then the Facebook and Twitter senders from their providers. Each call asks
 * the providers again, so whether instances are shared depends on how those providers are set up.
 * A null dialog is refused with a NullPointerException before anything is touched.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog;

import catcher.dream.org.dreamcatcher.BaseFragmentDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook.SenderToFacebook;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.twitter.SenderToTwitter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  private final MembersInjector<BaseFragmentDialog> supertypeInjector;
  private final Provider<SenderToFacebook> senderToFacebookProvider;
  private final Provider<SenderToTwitter> senderToTwitterProvider;

  public ShareDialog_MembersInjector(
      MembersInjector<BaseFragmentDialog> supertypeInjector,
      Provider<SenderToFacebook> senderToFacebookProvider,
      Provider<SenderToTwitter> senderToTwitterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert senderToFacebookProvider != null;
    this.senderToFacebookProvider = senderToFacebookProvider;
    assert senderToTwitterProvider != null;
    this.senderToTwitterProvider = senderToTwitterProvider;
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields go first so that the base class is set up before this class's own fields are
    // filled.
    supertypeInjector.injectMembers(instance);
    instance.senderToFacebook = senderToFacebookProvider.get();
    instance.senderToTwitter = senderToTwitterProvider.get();
  }

  /**
   * Static shortcut to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ShareDialog> create(
      MembersInjector<BaseFragmentDialog> supertypeInjector,
      Provider<SenderToFacebook> senderToFacebookProvider,
      Provider<SenderToTwitter> senderToTwitterProvider) {
    return new ShareDialog_MembersInjector(supertypeInjector, senderToFacebookProvider, senderToTwitterProvider);
  }
}
