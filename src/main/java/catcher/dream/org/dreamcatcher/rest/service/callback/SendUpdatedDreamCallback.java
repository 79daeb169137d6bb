/*
 * Reacts to the reply to a dream post. On success it copies the server's id and link into the
 * local DreamModel, marks it loaded and saves it, then starts one upload for each non-empty media
 * URL. It also serves as the TransferListener for those uploads, but its transfer, progress and
 * error handlers are empty. Subclasses choose where the URLs come from by overriding
 * getDreamModel.
 */
package catcher.dream.org.dreamcatcher.rest.service.callback;

import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesSaveObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class SendUpdatedDreamCallback implements RequestListener<DreamModel>, TransferListener {

    /**
     * This is the local model that gets updated and saved, not the reply object the server
     * returns.
     */
    private DreamModel dreamModel;
    private DreamProvider dreamProvider;
    private final MediaResources mediaResources;

    public SendUpdatedDreamCallback(MediaResources mediaResources, DreamModel dreamModel, DreamProvider dreamProvider) {
        this.mediaResources = mediaResources;
        this.dreamModel = dreamModel;
        this.dreamProvider = dreamProvider;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
    }

    @Override
    public void onRequestSuccess(DreamModel dreamModel) {
        // Saving comes before the uploads, so the stored row already has the server id when the
        // media transfers start.
        saveToDatabase(dreamModel);

        // Uploads start while holding the shared LOCK of MediaResourcesSaveObservable, so they do
        // not interleave with other code that synchronizes on the same lock.
        synchronized (MediaResourcesSaveObservable.LOCK) {
            // TextUtils.isEmpty treats null and "" alike. A dream with only audio starts one
            // upload, and one with all four URLs starts four, in the order audio, video, photo,
            // thumbnail.
            if (!TextUtils.isEmpty(getDreamModel().getAudio_url())) {
                mediaResources.getAudioResource().upload(getDreamModel().getAudio_url(), this);
            }
            if (!TextUtils.isEmpty(getDreamModel().getVideo_url())) {
                mediaResources.getVideoResource().upload(getDreamModel().getVideo_url(), this);
            }
            if (!TextUtils.isEmpty(getDreamModel().getPhoto_url())) {
                mediaResources.getPhotoResource().upload(getDreamModel().getPhoto_url(), this);
            }
            if (!TextUtils.isEmpty(getDreamModel().getVideoThumbnailUrl())) {
                mediaResources.getThumbnailResource().upload(getDreamModel().getVideoThumbnailUrl(), this);
            }
        }
    }

    protected DreamModelInterface getDreamModel() {
        return dreamModel;
    }

    /**
     * Only the id and link are taken from the reply. The object that gets saved is the one given
     * at construction.
     */
    private void saveToDatabase(DreamModel response) {
        dreamModel.setLoaded(true);
        dreamModel.setId(response.getId());
        dreamModel.setLink(response.getLink());
        dreamProvider.save(dreamModel);
    }

    @Override
    public void onStateChanged(int id, TransferState state) {

    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

    }

    @Override
    public void onError(int id, Exception ex) {

    }
}
