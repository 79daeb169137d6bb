/*
 * Resource part for a dream's video. It copies the video URL from the model and downloads the file
 * into the movies directory when the VideoResource says it is needed. Once the file is local, it
 * builds a thumbnail and hands it to the subclass. Unlike the photo part, it shows nothing after
 * the existing resource has been marked deleted. The VideoResource must be set before start().
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.part;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.MediaStore;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.VideoResource;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DisplayVideoResourcePart extends ResourcePart {

    /**
     * The saved remote URL, used as the download key and to derive the local file path.
     */
    private String videoUrl;
    private VideoResource videoResource;

    public DisplayVideoResourcePart(VisibilitySetter visibilitySetter, TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
    }


    @Override
    public void replicateSavedUrl(DreamModelInterface dreamModel) {
        videoUrl = dreamModel.getVideo_url();
    }

    @Override
    public MaterialProgressBar onDataProgress() {
        // This shares its progress view id with the photo part.
        return (MaterialProgressBar) getRootView().findViewById(R.id.graphical_data_progress);
    }

    @Override
    public void tryLoadMediaResources() {
        if (videoResource.hasToDownloadFile(videoUrl)) {
            download(videoUrl, Environment.DIRECTORY_MOVIES);
        }
    }

    @Override
    public void tryShowControls() {
        if (canShowThumb(videoUrl)) {
            showControls();
        }
    }

    private boolean canShowThumb(String videoUrl) {
        // A thumbnail needs a non-empty URL, a local copy of the file, and an existing resource
        // not deleted; after delete() this stays false for good.
        return isTextNotEmpty(videoUrl) && videoResource.isFileInMemory(videoUrl) && !isExistResourceDeleted();
    }

    @Override
    public void showControls() {
        showVideoFilePreviewLoaded(videoUrl);
    }

    private void showVideoFilePreviewLoaded(String videoUrl) {
        // The path is rebuilt from the URL under the movies directory, the same place download()
        // writes to.
        String filePath = MediaResource.getPathByUrl(getContext(), Environment.DIRECTORY_MOVIES, videoUrl);
        showVideoFilePreview(filePath);
    }

    protected void showVideoFilePreview(String videoFilePath) {
        // MINI_KIND asks for the small thumbnail size rather than the micro one.
        int kind = MediaStore.Video.Thumbnails.MINI_KIND;
        // ThumbnailUtils returns null when no frame can be extracted, and that null reaches the
        // subclass unchanged.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFilePath, kind);

        showGalleryFileTypeExist(bitmap);
    }

    /**
     * Subclasses place the thumbnail, which may be null.
     */
    protected abstract void showGalleryFileTypeExist(Bitmap bitmap);

    @Override
    public String getUrl() {
        return videoUrl;
    }

    @Override
    public MediaResource getMediaResource() {
        return videoResource;
    }

    public void setVideoResource(VideoResource videoResource) {
        this.videoResource = videoResource;
    }
}
