/*
 * Editing version of the audio display part. It shows or hides the play and delete buttons as one
 * group, takes its audio from MediaResources, and writes the audio URL back to the dream model. A
 * new recording is picked up when the record-sound dialog answers with RECORD_AUDIO_UPDATE and
 * RESULT_OK. Controls can only be toggled after the view binder has filled audioGroup.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.DisplayAudioResourcePart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.part.EditResourcePartInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.util.List;

import javax.inject.Inject;

import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant.RECORD_AUDIO_UPDATE;

public class AudioEditDreamPart extends DisplayAudioResourcePart implements EditResourcePartInterface {
    @Bind({R.id.play_audio, R.id.delete_audio})
    List<View> audioGroup;

    @Inject
    public AudioEditDreamPart(VisibilitySetter visibilitySetter, TransferUtility transferUtility, ConnectivityManager connectivityManager) {
        super(visibilitySetter, transferUtility, connectivityManager);
    }

    @Override
    public void applyWithDefaultExtension() {
        showControls();
        markExistResourceAsDeleted();
    }

    @Override
    public void bindResource(MediaResources mediaResources) {
        setAudioResource(mediaResources.getAudioResource());
    }

    @Override
    public void delete() {
        // The parent's delete runs before the buttons are hidden.
        super.delete();
        hideControls();
    }

    @Override
    public DreamModelInterface fillDreamModel(DreamModelInterface dreamModel, MediaResources mediaResources) {
        // When the resource has a Uri, the model takes the URL obtained from that file.
        if (getMediaResource().isUriExist())
            dreamModel.setAudio_url(getMediaResource().getUrlFromExistFile());

        // With no Uri and the earlier audio flagged as deleted, the URL becomes an empty string.
        // With neither condition, the model's audio URL is left untouched.
        if (!getMediaResource().isUriExist() && isExistResourceDeleted())
            dreamModel.setAudio_url("");
        return dreamModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == RECORD_AUDIO_UPDATE) {
            capture();
        }
    }

    public String getSavedUrl() {
        return getAudioUrl();
    }

    @Override
    public void showControls() {
        // Visibility is applied to every view in audioGroup through the shared visibility setter,
        // so binding must have run first.
        ButterKnife.apply(audioGroup, getVisibilitySetter(), View.VISIBLE);
    }

    @Override
    public void hideControls() {
        ButterKnife.apply(audioGroup, getVisibilitySetter(), View.GONE);
    }
}
