/*
 * Opens the Twitter tweet composer over the given activity. The tweet text is the dream's title
 * and raw content, the image is either the dream's photo or a bundled logo, and the dream's link
 * is attached. The link is parsed before the composer is shown, so a bad link aborts the share
 * with an unchecked exception and nothing appears.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.twitter;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.SenderToSocialNetwork;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

public class SenderToTwitter implements SenderToSocialNetwork {

    @Inject
    public SenderToTwitter() {
    }

    @Override
    public void share(DreamModel dreamModel, BaseActivity baseActivity) {
        TweetComposer.Builder builder = new TweetComposer.Builder(baseActivity)
                .text(dreamModel.getTitle() + '\n' + dreamModel.getContent_raw());

        Uri uri = selectImage(dreamModel, baseActivity);
        builder.image(uri);

        try {
            // An unparseable link string makes the URL constructor throw MalformedURLException.
            URL url = new URL(dreamModel.getLink());
            builder.url(url);
        } catch (MalformedURLException e) {
            // The exception is rethrown unchecked without its cause, so show() is never reached.
            throw new RuntimeException("MALFORMED_LINK_TO_DREAM");
        }

        builder.show();
    }

    /**
     * Picks the tweet image: the dream's own photo when it has a URL, otherwise the app's packaged
     * logo.
     */
    private Uri selectImage(DreamModel dreamModel, BaseActivity baseActivity) {
        Uri uri;
        String urlImage = dreamModel.getPhoto_url();
        if (!TextUtils.isEmpty(urlImage)) {
            // MediaResource maps the remote photo URL to a Uri under the pictures directory, the
            // same directory DisplayPhotoResourcePart downloads into.
            uri = MediaResource.getUriByUrl(baseActivity, Environment.DIRECTORY_PICTURES, urlImage);

        } else {
            // bundled drawable used when the dream has no photo
            uri = Uri.parse("android.resource://catcher.dream.org.dreamcatcher/" + R.drawable.logo_for_sharing);
        }
        return uri;
    }
}
