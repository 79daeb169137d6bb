/*
 * Handles the video slot of the dream edit screen, much like the photo part but also tracking a
 * thumbnail. It binds the video resource, reacts to capture and pick results, shows a preview or
 * an empty state, and fills the video URL and thumbnail URL of the dream model. A picked video is
 * saved and previewed. A picked image or a photo capture result deletes the video and restores the
 * empty controls. fillDreamModel relies on the media resource and the deleted flag that these
 * steps set, so it gives final values only after the results are handled.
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
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.ThumbnailResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.DisplayVideoResourcePart;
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

public class VideoEditDreamPart extends DisplayVideoResourcePart implements EditResourcePartInterface {

    @Bind(R.id.add_video)
    ImageView addVideo;

    @Bind(R.id.add_video_content)
    TextView addVideoContent;

    /**
     * Scrim, load and delete controls, shown when a preview exists and hidden by
     * showPhotoVideoEmptyState.
     */
    @Bind({R.id.add_video_scrim, R.id.load_preview, R.id.delete_preview})
    List<View> videoGroup;
    private String thumbnailUrl;

    @Inject
    public VideoEditDreamPart(VisibilitySetter visibilitySetter, TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
    }

    /**
     * Lets the parent copy the saved URL first, then also keeps the saved dream's thumbnail URL in
     * thumbnailUrl.
     */
    @Override
    public void replicateSavedUrl(DreamModelInterface dreamModel) {
        super.replicateSavedUrl(dreamModel);
        thumbnailUrl = dreamModel.getVideoThumbnailUrl();
    }

    /**
     * Previews the current resource's path and marks the stored video as deleted, so
     * fillDreamModel will replace or clear the saved URL and thumbnail.
     */
    @Override
    public void applyWithDefaultExtension() {
        showPreview(getMediaResource());
        markExistResourceAsDeleted();
    }

    /**
     * Binds only the video resource here; fillDreamModel reads the thumbnail resource from
     * MediaResources later.
     */
    @Override
    public void bindResource(MediaResources mediaResources) {
        setVideoResource(mediaResources.getVideoResource());
    }


    private void showPreview(MediaResource mediaResource) {
        String path = mediaResource.getPath();
        showVideoFilePreview(path);
    }

    /**
     * Steps run in order: set the URL for a new video, clear it if the stored one was deleted and
     * there is no new video (file or pick), clear the thumbnail when the URL ends empty after a
     * deletion, then set the thumbnail for any new video.
     */
    @Override
    public DreamModelInterface fillDreamModel(DreamModelInterface dreamModel, MediaResources mediaResources) {
        if (hasNewResource()) {
            dreamModel.setVideo_url(getMediaResource().getUrlFromExistFile());
        }
        if (!getMediaResource().isUriExist() && isExistResourceDeleted()) {
            dreamModel.setVideo_url("");
        }
        // The thumbnail resource is read once here and is used only when a new video exists.
        ThumbnailResource thumbnailResource = mediaResources.getThumbnailResource();
        // Example: with the stored video deleted and no new one, the URL was cleared above, so the
        // thumbnail is cleared too. An empty URL without a deletion leaves the thumbnail
        // untouched.
        if (TextUtils.isEmpty(dreamModel.getVideo_url()) && isExistResourceDeleted()) {
            dreamModel.setVideoThumbnailUrl("");
        }
        // Runs last so a new video's thumbnail wins over the clearing. Example: a picked video
        // only and the stored video deleted gives the new video URL and the new thumbnail.
        if (hasNewResource()) {
            dreamModel.setVideoThumbnailUrl(thumbnailResource.getUrlFromExistFile());
        }
        return dreamModel;
    }

    /**
     * Either a local file or a non-empty external source counts as a new video. fillDreamModel
     * uses this test twice, so the URL and the thumbnail follow the same rule.
     */
    private boolean hasNewResource() {
        return getMediaResource().isUriExist() || !TextUtils.isEmpty(getMediaResource().getExternalSource());
    }

    /**
     * Replaces the empty state with the bitmap, hides the placeholder text and shows the three
     * controls.
     */
    @Override
    protected void showGalleryFileTypeExist(Bitmap bitmap) {
        addVideo.setImageBitmap(bitmap);
        addVideoContent.setVisibility(View.GONE);
        ButterKnife.apply(videoGroup, getVisibilitySetter(), View.VISIBLE);
    }

    /**
     * Once super.delete() has run, resets the view to the empty state so the screen no longer
     * shows the removed video.
     */
    @Override
    public void delete() {
        super.delete();
        showPhotoVideoEmptyState();
    }

    /**
     * Reverses showGalleryFileTypeExist: it restores the background color, clears the image, shows
     * the placeholder text and hides the three controls.
     */
    public void showPhotoVideoEmptyState() {
        addVideo.setBackgroundColor(getContext().getResources().getColor(R.color.add_video_background));
        addVideo.setImageBitmap(null);
        addVideoContent.setVisibility(View.VISIBLE);
        ButterKnife.apply(videoGroup, getVisibilitySetter(), View.GONE);
    }

    /**
     * Here a photo capture result deletes the video, the reverse of the photo part. Only the pick
     * path reads data, so it alone checks data for null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == RESULT_LOAD_RESOURCE) {
            saveWithCustomExtension(data);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CAPTURE_VIDEO) {
            capture();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CAPTURE_PHOTO) {
            delete();
        }
    }

    /**
     * Routes a picked file by MIME type: a video is saved and previewed, an image deletes the
     * video, and any other type is left alone. A null type shows a toast and throws IOException,
     * which the catch only prints, so the method ends without changing the resource.
     */
    private void saveWithCustomExtension(Intent data) {
        try {
            String path = getMediaResource().getPath(data);
            String mimeType = MediaResource.getMimeType(path);
            if (mimeType == null) {
                Toast.makeText(getContext(), R.string.name_is_wrong, Toast.LENGTH_LONG).show();
                throw new IOException();
            }
            if (mimeType.matches(VIDEO_MIME_REGEX)) {
                getMediaResource().saveWithCustomExtension(data);
                showVideoFilePreview(path);
            }
            if (mimeType.matches(IMAGE_MIME_REGEX)) {
                delete();
            }
        } catch (IOException | URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
