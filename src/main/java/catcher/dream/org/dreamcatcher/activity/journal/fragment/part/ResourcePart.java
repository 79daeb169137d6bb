/*
 * Base for screen parts that show one media attachment of a dream. start() copies the saved URL,
 * shows controls if the file is already local, and otherwise starts a download through the S3
 * TransferUtility. The transfer listener shows the progress bar while the download runs and hides
 * it when it ends. On COMPLETED it calls onResourceLoaded once, which clears the hook and retries
 * showing the controls. delete() hides progress, resets and deletes the new resource, and marks
 * the existing one as deleted.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.part;

import android.net.ConnectivityManager;
import android.view.View;

import catcher.dream.org.dreamcatcher.OnResourceLoadedInterface;
import catcher.dream.org.dreamcatcher.PartScreen;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.application.constant.BucketName;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ResourcePart extends PartScreen implements TransferListener, OnResourceLoadedInterface {

    /**
     * Filled lazily from onDataProgress() on first use.
     */
    private MaterialProgressBar dataProgress;

    /**
     * Set by delete() and never cleared in this class.
     */
    private boolean isExistResourceDeleted;

    private TransferUtility transferUtility;

    private ConnectivityManager connectivityManager;

    private VisibilitySetter visibilitySetter;

    /**
     * Set to this part by download() and cleared in onResourceLoaded, so a completed transfer
     * fires the loaded step only once.
     */
    private OnResourceLoadedInterface onResourceLoadedInterface;

    public ResourcePart(VisibilitySetter visibilitySetter, TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        this.visibilitySetter = visibilitySetter;
        this.transferUtility = transferUtility;
        this.connectivityManager = connectivityManager;
    }

    public void start(DreamModelInterface dreamModel) {
        // The URL must be copied first, since both following checks read it; showing first lets a
        // file already on disk appear without waiting for the load step.
        replicateSavedUrl(dreamModel);
        tryShowControls();
        tryLoadMediaResources();
    }

    public void download(String url, String type) {
         // MediaResource derives the S3 object key from the URL, and the file is resolved under
         // the given public directory type.
         String name = MediaResource.getName(url);

        File file = MediaResource.getFileByUrl(getContext(), type, url);

        TransferObserver transferObserver = transferUtility.download(BucketName.BUCKET_NAME, name, file);
        // The loaded hook is armed before the listener is attached, so a COMPLETED state is never
        // missed for lack of it.
        onResourceLoadedInterface = this;
        transferObserver.setTransferListener(this);
    }

    public abstract void tryLoadMediaResources();

    public abstract void tryShowControls();

    @Override
    public void onStateChanged(int id, TransferState transferState) {

        // With no progress bar, every state change is ignored, including COMPLETED, so
        // onResourceLoaded never fires.
        if (getDataProgress() != null) {
            if (TransferState.IN_PROGRESS == transferState) {
                getDataProgress().setVisibility(View.VISIBLE);
            }
            // The three end states all hide progress, but only COMPLETED goes on to the loaded
            // step.
            if (TransferState.COMPLETED == transferState || TransferState.CANCELED == transferState || TransferState.FAILED == transferState) {
                getDataProgress().setVisibility(View.GONE);
            }

            if (TransferState.COMPLETED == transferState && onResourceLoadedInterface != null) {
                onResourceLoadedInterface.onResourceLoaded();
            }
        }
    }

    /**
     * A null result is not cached, so onDataProgress() is asked again on each call until it
     * returns a view.
     */
    private MaterialProgressBar getDataProgress() {
        if (dataProgress == null) {
            dataProgress = onDataProgress();
        }
        return dataProgress;
    }

    @Override
    public void onResourceLoaded() {
        // Cleared before showing controls, so another COMPLETED event does not run this twice.
        onResourceLoadedInterface = null;
        tryShowControls();
    }

    /**
     * Converts the byte counts into a whole percentage for the bar.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The transfer can report progress before its total is known, as 0 of 0 bytes.
        if (getDataProgress() != null && bytesTotal > 0) {
            // Multiplying before dividing, in long, keeps small ratios from rounding to 0; for
            // example 512 of 2048 bytes gives 51200 / 2048 = 25.
            int percentage = (int) (bytesCurrent * 100 / bytesTotal);
            getDataProgress().setProgress(percentage);
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        // The error is only logged; the progress bar changes only when onStateChanged reports an
        // end state.
        ex.printStackTrace();
    }

    protected VisibilitySetter getVisibilitySetter() {
        return visibilitySetter;
    }

    public boolean isExistResourceDeleted() {
        return isExistResourceDeleted;
    }

    public void markExistResourceAsDeleted() {
        isExistResourceDeleted = true;
    }

    /**
     * Empty by default; subclasses may hide their controls here.
     */
    public void hideControls() {
    }

    /**
     * The media resource is reset before the extension hook runs, so the hook starts from a clean
     * resource.
     */
    public void capture() {
        getMediaResource().reset();
        applyWithDefaultExtension();
    }

    /**
     * Empty by default, for subclasses that set up a resource with a default file extension.
     */
    protected void applyWithDefaultExtension() {
    }


    public TransferUtility getTransferUtility() {
        return transferUtility;
    }

    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }


    public void delete() {
        // This is not null-checked, so onDataProgress() must return a view before delete() is
        // called.
        getDataProgress().setVisibility(View.GONE);
        getMediaResource().reset();
        getMediaResource().deleteNewResource();
        // After this, the video part's thumbnail check fails for good.
        markExistResourceAsDeleted();
    }

    public abstract void showControls();

    public abstract void replicateSavedUrl(DreamModelInterface dreamModel);

    /**
     * Subclasses return their progress view; a null return turns off all transfer callbacks.
     */
    public abstract MaterialProgressBar onDataProgress();

    public abstract MediaResource getMediaResource();

    /**
     * The remote URL copied from the model, or null before start().
     */
    public abstract String getUrl();


}
