/*
 * Shares a dream to Facebook as link content: the dream's title, raw content and link, plus its
 * photo URL or a default image. It opens the Facebook share dialog over the given activity. The
 * same singleton registers itself as that dialog's result callback through the injected
 * CallbackManager. Its three result callbacks have empty bodies, so success, cancel and error have
 * no effect after the dialog closes.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook;

import android.net.Uri;
import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.SenderToSocialNetwork;
import catcher.dream.org.dreamcatcher.application.constant.Constants;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SenderLinkToFacebook implements SenderToSocialNetwork, FacebookCallback<Sharer.Result> {

    /**
     * Injected manager that routes the share dialog's activity result back to this object's
     * callbacks.
     */
    private CallbackManager callbackManager;

    @Inject
    public SenderLinkToFacebook(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    @Override
    public void share(DreamModel dreamModel, BaseActivity baseActivity) {

        ShareLinkContent.Builder shareBuilder = new ShareLinkContent.Builder()
                .setContentTitle(dreamModel.getTitle())
                .setContentDescription(dreamModel.getContent_raw())
                .setContentUrl(Uri.parse(dreamModel.getLink()));

        // TextUtils.isEmpty covers both null and "", so either one falls back to the default image
        // and the link card always carries a picture.
        if (!TextUtils.isEmpty(dreamModel.getPhoto_url())) {
            shareBuilder.setImageUrl(Uri.parse(dreamModel.getPhoto_url()));
        } else {
            shareBuilder.setImageUrl(Uri.parse(Constants.DEFAULT_IMAGE));
        }

        ShareLinkContent shareLinkContent = shareBuilder.build();

        // A new dialog is built on every share, but each one reports to the same callback manager
        // and to this same instance.
        ShareDialog shareDialog = new ShareDialog(baseActivity);
        shareDialog.registerCallback(callbackManager, this);
        shareDialog.show(shareLinkContent);

    }

    /**
     * Left empty: a finished share needs no follow-up here.
     */
    @Override
    public void onSuccess(Sharer.Result result) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException e) {

    }
}
