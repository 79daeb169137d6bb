/*
 * Extends the save run for editing an existing dream. After copying external media, it compares
 * the audio, video, photo and thumbnail URLs with the backup model's. It deletes stored files that
 * were removed or replaced and uploads new ones, passing itself as the transfer listener.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background;

import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import javax.inject.Inject;

import rx.Subscriber;

public class MediaResourcesUpdateObservable extends MediaResourcesSaveObservable implements TransferListener {

    @Inject
    public MediaResourcesUpdateObservable() {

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

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        synchronized (LOCK) {
            getMediaResources().tryCopyExternal();
            tryReplaceResources(getMediaResources().getAudioResource(),
                    getModel().getAudio_url(),
                    getBackupModel().getAudio_url());
            tryReplaceResources(getMediaResources().getVideoResource(),
                    getModel().getVideo_url(),
                    getBackupModel().getVideo_url());
            tryReplaceResources(getMediaResources().getPhotoResource(),
                    getModel().getPhoto_url(),
                    getBackupModel().getPhoto_url());
            // The thumbnail is regenerated before its replace step, so a changed video has a fresh
            // thumbnail file ready when that step uploads it.
            trySaveThumbnail();
            tryReplaceResources(getMediaResources().getThumbnailResource(),
                    getModel().getVideoThumbnailUrl(),
                    getBackupModel().getVideoThumbnailUrl());
            reset();
        }
    }

    private void tryReplaceResources(final MediaResource mediaResource, final String currentUrl, final String lastUrl) {
        // Examples: current "b" with last "a" deletes "a" and uploads "b". Current "b" with an
        // empty last uploads only. An empty current deletes last. Equal URLs do nothing.
        if (TextUtils.isEmpty(currentUrl)
                || (!TextUtils.isEmpty(lastUrl) && !currentUrl.equals(lastUrl))) {
            mediaResource.deleteSaved(lastUrl);
        }

        if (!TextUtils.isEmpty(currentUrl)
                && !currentUrl.equals(lastUrl)) {
            mediaResource.upload(currentUrl, this);
        }
    }
}
