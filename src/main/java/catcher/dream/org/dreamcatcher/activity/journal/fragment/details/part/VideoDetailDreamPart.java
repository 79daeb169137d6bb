/*
 * Video variant of the dream detail display: it passes the shared dependencies to
 * DisplayVideoResourcePart and attaches an injected VideoResource. When the base hands it a
 * Bitmap, it shows that image in graphical_content and also makes the play_video_content view
 * visible.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.VideoResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.DisplayVideoResourcePart;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Inject;

public class VideoDetailDreamPart extends DisplayVideoResourcePart {

    @Bind(R.id.graphical_content)
    ImageView graphicalContent;
    /**
     * Any view type works here, because the code only changes this view's visibility.
     */
    @Bind(R.id.play_video_content)
    View playVideoContent;

    @Inject
    public VideoDetailDreamPart(VideoResource videoResource, VisibilitySetter visibilitySetter,
                                TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
        // The resource is attached during construction, before any other method can run on this
        // part.
        setVideoResource(videoResource);
    }

    @Override
    protected void showGalleryFileTypeExist(Bitmap bitmap) {
        // Both views must already be bound. Both are made visible before the bitmap is set, so the
        // image and the play_video_content view appear together.
        graphicalContent.setVisibility(View.VISIBLE);
        playVideoContent.setVisibility(View.VISIBLE);
        graphicalContent.setImageBitmap(bitmap);
    }
}
