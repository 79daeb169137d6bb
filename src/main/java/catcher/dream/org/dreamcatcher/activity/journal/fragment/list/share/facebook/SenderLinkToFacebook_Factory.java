/*
 * Dagger factory for SenderLinkToFacebook. Each get() call builds a new instance, taking the
 * CallbackManager from the provider at that moment.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenderLinkToFacebook_Factory implements Factory<SenderLinkToFacebook> {

    private final Provider<CallbackManager> callbackManagerProvider;

    public SenderLinkToFacebook_Factory(Provider<CallbackManager> callbackManagerProvider){
        // This runs only when Java assertions are enabled; otherwise a null provider goes
        // unnoticed until get() dereferences it.
        assert callbackManagerProvider != null;
        this.callbackManagerProvider = callbackManagerProvider;
    }

    @Override
    public SenderLinkToFacebook get() {
        return new SenderLinkToFacebook(callbackManagerProvider.get());
    }

    public static Factory<SenderLinkToFacebook> create(Provider <CallbackManager> callbackManagerProvider) {
        return new SenderLinkToFacebook_Factory(callbackManagerProvider);
    }
}
