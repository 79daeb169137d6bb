/*
 * Facebook implementation of the share contract. It hands every share straight to the injected
 * SenderLinkToFacebook, so Facebook sharing always goes out as link content, with that class's
 * dialog and callback wiring.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.SenderToSocialNetwork;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SenderToFacebook implements SenderToSocialNetwork {

    private SenderLinkToFacebook senderLinkToFacebook;

    @Inject
    public SenderToFacebook(SenderLinkToFacebook senderLinkToFacebook) {
        this.senderLinkToFacebook = senderLinkToFacebook;
    }

    @Override
    public void share(DreamModel dreamModel, BaseActivity baseActivity) {
        // Same arguments and no extra checks, so failures surface from the link sender.
        senderLinkToFacebook.share(dreamModel, baseActivity);
    }
}
