/*
 * Runs the background media work after a dream is saved. On subscription it copies external media
 * through MediaResources, writes a new video thumbnail if the model's video URL differs from the
 * backup model's, and then clears its state. Callers must call setMediaResources, setModel and
 * setBackupModel before each subscription, because reset drops all three at the end of every run.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.ThumbnailResource;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class MediaResourcesSaveObservable implements Observable.OnSubscribe<Object> {

    private MediaResources mediaResources;
    private DreamModelInterface model;
    private DreamModelInterface backupModel;
    /**
     * Static and shared with the subclass, so save and update runs across all instances execute
     * one at a time.
     */
    public static final Object LOCK = new Object();

    @Inject
    public MediaResourcesSaveObservable() {

    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        synchronized (LOCK) {
            getMediaResources().tryCopyExternal();
            trySaveThumbnail();
            // Because the references are cleared here, subscribing again without calling the
            // setters again fails with a NullPointerException at getMediaResources().
            reset();
        }
    }

    protected void reset() {
        model = null;
        mediaResources = null;
        backupModel = null;
    }

    protected void trySaveThumbnail() {
        // For example, model video "b.mp4" against backup "a.mp4" saves a thumbnail, and so does a
        // backup with no video URL. Equal URLs, or an empty model URL, skip the save.
        if (!TextUtils.isEmpty(getModel().getVideo_url())
                && !getModel().getVideo_url().equals(getBackupModel().getVideo_url())) {
            saveThumbnail();
        }
    }

    private void saveThumbnail() {
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(
                mediaResources.getVideoResource().getPath(),
                MediaStore.Video.Thumbnails.MINI_KIND);
        final ThumbnailResource thumbnailResource = mediaResources.getThumbnailResource();
        try {
            // An IOException is only printed, so the run still reaches reset and the subscriber
            // sees no error.
            thumbnailResource.save(thumbnail);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setMediaResources(MediaResources mediaResources) {
        this.mediaResources = mediaResources;
    }

    protected MediaResources getMediaResources() {
        return mediaResources;
    }

    public void setModel(DreamModelInterface model) {
        this.model = model;
    }

    public void setBackupModel(DreamModelInterface backupModel) {
        this.backupModel = backupModel;
    }

    protected DreamModelInterface getModel() {
        return model;
    }

    protected DreamModelInterface getBackupModel() {
        return backupModel;
    }
}
