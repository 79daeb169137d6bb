/*
 * Modal dialog that records audio into the file at the Uri passed in its arguments, using an
 * injected sound meter. Starting the dialog deletes any old file at that path and begins
 * recording. Accept reports RECORD_AUDIO_UPDATE with RESULT_OK to the target fragment and marks
 * the take as kept. Decline, accept and any pause all stop the meter and dismiss. A pause also
 * removes the file unless it was accepted.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseFragmentDialog;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter;

import java.io.File;

import javax.inject.Inject;

import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant.RECORD_AUDIO_UPDATE;

public class RecordSoundDialog extends BaseFragmentDialog {
    /**
     * Argument key; EditDreamLauncher stores the audio Uri under it.
     */
    public static final String URI = "audio_uri";
    private Uri uri;

    @Inject
    SoundMeter soundMeter;

    private boolean isSaved;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Not cancelable, so the dialog closes only through accept, decline or a pause, each of
        // which stops the meter.
        setCancelable(false);
        // Injection has to happen here, before onStart uses soundMeter.
        getMainModule().inject(this);

        return view;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_record_sound;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Uri argument must be set; without it uri is null and both delete and
        // startSoundCatcher fail.
        uri = getArguments().getParcelable(URI);
        // Deleting first makes each recording start from an empty file at the same path.
        delete();
        startSoundCatcher();
    }

    private void startSoundCatcher() {
        soundMeter.start(uri.getPath());
    }

    @OnClick(R.id.accept)
    void accept() {
        getTargetFragment().onActivityResult(RECORD_AUDIO_UPDATE, Activity.RESULT_OK, new Intent());
        saved();
    }

    @OnClick(R.id.decline)
    void decline() {
        delete();
    }

    @OnClick({R.id.decline, R.id.accept})
    void anyAction() {
        soundMeter.stop();
        dismiss();
    }

    @Override
    public void onPause() {
        dismiss();
        soundMeter.stop();
        // isSaved is set only by accept, so a decline or an interruption before accepting leaves
        // no file behind.
        if (!isSaved)
            delete();
        super.onPause();
    }

    private void saved() {
        isSaved = true;
    }

    private void delete() {
        File file = new File(uri.getPath());
        file.delete();
    }
}
