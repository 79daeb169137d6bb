/*
 * Handles the photo slot of the dream edit screen: it binds the photo resource from
 * MediaResources, reacts to camera and file-pick results, shows previews and writes the photo URL
 * into the dream model. A photo capture result calls capture(), while a video capture result or a
 * picked file of video type calls delete() on this part. Picked files are checked by MIME type
 * before they are saved. fillDreamModel reads the same media resource that these steps update, so
 * it gives final values only after the results have been handled.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.DisplayPhotoResourcePart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.EditResourcePartInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;

import javax.inject.Inject;

import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.IMAGE_MIME_REGEX;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.RESULT_CAPTURE_PHOTO;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.RESULT_CAPTURE_VIDEO;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.RESULT_LOAD_RESOURCE;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.VIDEO_MIME_REGEX;

/**
 * The media resource, the deleted flag, the visibility setter and the context come from
 * DisplayPhotoResourcePart; this class adds only the layout fields that its view binder fills.
 */
public class PhotoEditDreamPart extends DisplayPhotoResourcePart implements EditResourcePartInterface {

    @Bind(R.id.add_video)
    ImageView addVideo;

    @Bind(R.id.add_video_content)
    TextView addVideoContent;

    /**
     * Scrim, load and delete controls, shown together once a photo is present.
     */
    @Bind({R.id.add_video_scrim, R.id.load_preview, R.id.delete_preview})
    List<View> videoGroup;


    @Inject
    public PhotoEditDreamPart(VisibilitySetter visibilitySetter, TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
    }

    /**
     * Swaps the empty state for the given bitmap: it fills the image view, hides the placeholder
     * text and makes the three controls visible.
     */
    @Override
    protected void showGalleryFileTypeExist(Bitmap bitmap) {
        addVideo.setImageBitmap(bitmap);
        addVideoContent.setVisibility(View.GONE);
        ButterKnife.apply(videoGroup, getVisibilitySetter(), View.VISIBLE);
    }

    /**
     * Previews the current resource's path and then marks the stored photo as deleted, so
     * fillDreamModel later replaces or clears the saved URL.
     */
    @Override
    public void applyWithDefaultExtension() {
        showPreview(getMediaResource());
        markExistResourceAsDeleted();
    }


    /**
     * Takes only the photo resource from MediaResources; the other resources in it are not used by
     * this part.
     */
    @Override
    public void bindResource(MediaResources mediaResources) {
        setPhotoResource(mediaResources.getPhotoResource());
    }

    private void showPreview(MediaResource mediaResource) {
        String path = mediaResource.getPath();
        showPhotoFilePreview(path);
    }

    /**
     * Order matters. The clearing step runs last, so with no new photo (no local file and no
     * picked one) and a deleted stored photo the URL ends as "".
     */
    @Override
    public DreamModelInterface fillDreamModel(DreamModelInterface dreamModel, MediaResources mediaResources) {
        // Either a local file or a non-empty external source counts as a new photo, and its URL
        // comes from getUrlFromExistFile.
        if (getMediaResource().isUriExist() || !TextUtils.isEmpty(getMediaResource().getExternalSource())) {
            dreamModel.setPhoto_url(getMediaResource().getUrlFromExistFile());
        }
        if (!getMediaResource().isUriExist() && isExistResourceDeleted()) {
            dreamModel.setPhoto_url("");
        }
        return dreamModel;
    }

    /**
     * The three checks are independent, and each request code matches at most one branch. Only the
     * load path reads data, so it is the only branch that checks data for null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CAPTURE_PHOTO) {
            capture();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CAPTURE_VIDEO) {
            // A video capture result clears this part's photo through delete().
            delete();
        }
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == RESULT_LOAD_RESOURCE) {
            saveWithCustomExtension(data);
        }
    }

    /**
     * Resolves the picked file's path, derives its MIME type and routes on it: an image is saved
     * and previewed, and a type that fails the image check but matches the video pattern clears
     * the photo. Any other type does nothing. A null type shows a toast, and the thrown
     * IOException ends the method in the catch, which only prints the stack trace.
     */
    private void saveWithCustomExtension(Intent data) {
        try {
            String path = getMediaResource().getPath(data);
            String mimeType = MediaResource.getMimeType(path);
            if (mimeType == null) {
                Toast.makeText(getContext(), R.string.name_is_wrong, Toast.LENGTH_LONG).show();
                throw new IOException();
            }

            if (mimeType.matches(IMAGE_MIME_REGEX)) {
                getMediaResource().saveWithCustomExtension(data);
                showPhotoFilePreview(path);
            }
            // A type that matches both patterns is handled only as an image, because this check
            // excludes it.
            if (!mimeType.matches(IMAGE_MIME_REGEX) && mimeType.matches(VIDEO_MIME_REGEX)) {
                delete();
            }

        } catch (IOException | URISyntaxException e) {
            e.printStackTrace();
        }
    }

}
