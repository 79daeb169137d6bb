/*
 * Shows a dialog that shares one dream to Facebook or Twitter. The senders are injected in
 * onCreate, and the dream is taken from the arguments under DREAM_MODEL_KEY, so the arguments must
 * hold that parcelable. Each button shares the dream and then dismisses the dialog.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.BaseFragmentDialog;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.constants.JournalConstants;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook.SenderToFacebook;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.twitter.SenderToTwitter;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import javax.inject.Inject;

public class ShareDialog extends BaseFragmentDialog {

    @Inject
    SenderToFacebook senderToFacebook;
    @Inject
    SenderToTwitter senderToTwitter;

    @Inject
    public ShareDialog() {
    }

    private DreamModel dreamModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMainModule().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read again on every start, so the model always matches the current arguments.
        dreamModel = getArguments().getParcelable(JournalConstants.DREAM_MODEL_KEY);
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_share;
    }

    @OnClick(R.id.facebook_share)
    void facebookShare(){
        senderToFacebook.share(dreamModel,(BaseActivity)getActivity());
    }

    @OnClick(R.id.twitter_share)
    void twitterShare(){
        senderToTwitter.share(dreamModel, (BaseActivity) getActivity());
    }

    /**
     * Bound to both buttons; the binder calls it after the specific share method, so sharing
     * starts before the dialog closes.
     */
    @OnClick({R.id.facebook_share, R.id.twitter_share})
    void anyAction(){
        dismiss();
    }
}
