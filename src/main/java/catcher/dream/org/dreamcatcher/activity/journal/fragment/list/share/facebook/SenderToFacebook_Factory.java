/*
 * Dagger factory for SenderToFacebook. It builds a new instance per get() call around whatever
 * SenderLinkToFacebook the provider returns.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenderToFacebook_Factory implements Factory<SenderToFacebook> {

    private final Provider<SenderLinkToFacebook> senderLinkToFacebookProvider;

    public SenderToFacebook_Factory(Provider<SenderLinkToFacebook> senderLinkToFacebookProvider){
        // This is checked only when assertions are enabled; otherwise a null provider fails in
        // get().
        assert senderLinkToFacebookProvider != null;
        this.senderLinkToFacebookProvider = senderLinkToFacebookProvider;
    }

    @Override
    public SenderToFacebook get() {
        // The provider is consulted on every call, so the link sender's scoping decides whether
        // instances share it.
        return new SenderToFacebook(senderLinkToFacebookProvider.get());
    }

    public static Factory<SenderToFacebook> create(Provider<SenderLinkToFacebook> senderLinkToFacebookProvider) {
        return new SenderToFacebook_Factory(senderLinkToFacebookProvider);
    }
}
