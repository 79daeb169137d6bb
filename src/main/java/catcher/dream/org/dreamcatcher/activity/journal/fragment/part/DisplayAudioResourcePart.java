/*
 * Resource part for a dream's audio attachment. start() copies the audio URL from the model, shows
 * playback controls if the file is already local, and otherwise downloads it into the music
 * directory. A completed download brings it back through onResourceLoaded to show the controls.
 * The AudioResource comes through a setter and must be set before start(), because both the load
 * and show checks dereference it.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.part;

import android.net.ConnectivityManager;
import android.os.Environment;
import android.text.TextUtils;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.AudioResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class DisplayAudioResourcePart extends ResourcePart {

    /**
     * The saved remote URL taken from the model, used both as the download key and for the local
     * file lookup.
     */
    private String audioUrl;

    private AudioResource audioResource;


    public DisplayAudioResourcePart(VisibilitySetter visibilitySetter, TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
    }

    @Override
    public void replicateSavedUrl(DreamModelInterface dreamModel) {
        audioUrl = dreamModel.getAudio_url();
    }

    @Override
    public MaterialProgressBar onDataProgress() {
        // The lookup goes through the inherited root view, so it only works once that view exists.
        return (MaterialProgressBar) getRootView().findViewById(R.id.audio_data_progress);
    }

    @Override
    public void onResourceLoaded() {
        super.onResourceLoaded();
        // The superclass already calls tryShowControls; this extra call shows the controls after a
        // completed download even if hasToDownloadFile would still report the file as missing.
        showControls();
    }

    @Override
    public void tryLoadMediaResources() {
        // Unlike tryShowControls, this does no empty-URL check of its own; that case is left to
        // hasToDownloadFile.
        if (audioResource.hasToDownloadFile(audioUrl)) {
            download(audioUrl, Environment.DIRECTORY_MUSIC);
        }
    }

    protected String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public void tryShowControls() {
        // Controls need a non-empty URL and a file that no longer has to be downloaded.
        if (!TextUtils.isEmpty(audioUrl) && !audioResource.hasToDownloadFile(audioUrl)) {
            showControls();
        }
    }

    @Override
    public String getUrl() {
        return audioUrl;
    }

    @Override
    public MediaResource getMediaResource() {
        return audioResource;
    }

    public void setAudioResource(AudioResource audioResource) {
        this.audioResource = audioResource;
    }
}
