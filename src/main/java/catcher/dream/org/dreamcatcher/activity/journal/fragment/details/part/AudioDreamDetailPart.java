/*
 * Audio variant of the dream detail display: it passes the visibility, transfer and connectivity
 * dependencies to DisplayAudioResourcePart, attaches an injected AudioResource, and makes the
 * play_audio button visible when showControls is called.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.AudioResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.DisplayAudioResourcePart;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Inject;

public class AudioDreamDetailPart extends DisplayAudioResourcePart {

    /**
     * Filled in by AudioDreamDetailPart$$ViewBinder; it is null before bind runs and again after
     * unbind.
     */
    @Bind(R.id.play_audio)
    Button playAudio;

    @Inject
    public AudioDreamDetailPart(AudioResource audioResource, VisibilitySetter visibilitySetter,
                                TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
        // Setting the resource inside the constructor means it is already attached before any
        // other method runs on the instance.
        setAudioResource(audioResource);
    }

    @Override
    public void showControls() {
        // The view must already be bound, or playAudio is null and this line throws
        // NullPointerException.
        playAudio.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideControls() {
    }
}
