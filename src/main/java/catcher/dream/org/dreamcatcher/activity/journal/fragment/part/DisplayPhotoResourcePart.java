/*
 * Resource part for a dream's photo. It copies the photo URL from the model and downloads the file
 * into the pictures directory when the PhotoResource says it is needed. Once the file is on the
 * device, it decodes a low-resolution bitmap and gives it to the subclass to display. The
 * PhotoResource must be set through its setter before start().
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.part;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Environment;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.PhotoResource;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DisplayPhotoResourcePart extends ResourcePart {

    /**
     * The saved remote URL, used both as the download key and to find the local file.
     */
    private String photoUrl;

    private PhotoResource photoResource;

    public DisplayPhotoResourcePart(VisibilitySetter visibilitySetter, TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
    }

    @Override
    public void replicateSavedUrl(DreamModelInterface dreamModel) {
        photoUrl = dreamModel.getPhoto_url();
    }

    @Override
    public MaterialProgressBar onDataProgress() {
        // This is the same progress view id as the video part, so both kinds of media report into
        // one graphical progress bar.
        return (MaterialProgressBar) getRootView().findViewById(R.id.graphical_data_progress);
    }

    @Override
    public void tryLoadMediaResources() {
        if (photoResource.hasToDownloadFile(photoUrl)) {
            download(photoUrl, Environment.DIRECTORY_PICTURES);
        }
    }

    @Override
    public void tryShowControls() {
        // Both checks must pass: a non-empty URL and the file already on the device, so a preview
        // is never decoded from a missing file.
        if (isTextNotEmpty(photoUrl) && photoResource.isFileInMemory(photoUrl)) {
            showControls();
        }
    }

    /**
     * Shows bitmap preview
     */
    @Override
    public void showControls() {
        // The local file is resolved from the URL, then only its path is passed on, so previews of
        // other files can reuse the method below.
        File file = photoResource.getFileByUrl(photoUrl);
        showPhotoFilePreview(file.getPath());
    }

    protected void showPhotoFilePreview(String photoFilePath) {
        File file = MediaResource.getFileByPath(photoFilePath);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With a sample size of 8, width and height are each divided by 8, for example 4000x3000
        // decodes to 500x375, about 1/64 of the memory.
        options.inSampleSize = 8; //lowres to preview

        // BitmapFactory returns null when the file cannot be decoded, and that null is passed on
        // unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        showGalleryFileTypeExist(bitmap);
    }

    /**
     * Subclasses place the preview bitmap, which may be null when decoding failed.
     */
    protected abstract void showGalleryFileTypeExist(final Bitmap bitmap);


    @Override
    public String getUrl() {
        return photoUrl;
    }

    @Override
    public MediaResource getMediaResource() {
        return photoResource;
    }

    public void setPhotoResource(PhotoResource photoResource) {
        this.photoResource = photoResource;
    }
}
