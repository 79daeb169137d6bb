/*
 * Photo variant of the dream detail display: it passes the shared dependencies to
 * DisplayPhotoResourcePart, attaches an injected PhotoResource, and overrides the hook that
 * receives a Bitmap so the image appears in the graphical_content view.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.PhotoResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.DisplayPhotoResourcePart;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Inject;

public class PhotoDetailDreamPart extends DisplayPhotoResourcePart {

    /**
     * Filled in by PhotoDetailDreamPart$$ViewBinder; it is null before bind and after unbind.
     */
    @Bind(R.id.graphical_content)
    ImageView playVideo;

    @Inject
    public PhotoDetailDreamPart(PhotoResource photoResource, VisibilitySetter visibilitySetter,
                                TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
        // The resource is attached during construction, so it is in place before any other call on
        // this part.
        setPhotoResource(photoResource);
    }

    @Override
    protected void showGalleryFileTypeExist(Bitmap bitmap) {
        // The view is made visible and then given the bitmap; it must be bound first, or this
        // throws NullPointerException.
        playVideo.setVisibility(View.VISIBLE);
        playVideo.setImageBitmap(bitmap);
    }
}
