/*
 * Samples microphone loudness through a MediaRecorder. start configures and starts a recorder, and
 * getAmplitude scales the peak level against the sound edges. stop, or a recorder error, releases
 * the recorder and clears the field. A null field means nothing is recording: getAmplitude then
 * returns 0, and the next start builds a fresh recorder.
 */
package catcher.dream.org.dreamcatcher.analyzer.meter.sound;

import android.content.Context;
import android.media.MediaRecorder;
import android.widget.Toast;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.scaling.SoundEdgesScalingAlarm;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import javax.inject.Inject;

public class SoundMeter implements MediaRecorder.OnErrorListener,
        MediaRecorder.OnInfoListener {

    private MediaRecorder mediaRecorder;

    private SoundEdgesScalingAlarm soundEdgesScaling;
    /**
     * Held weakly so the meter does not keep the Context alive. Once the reference is cleared,
     * messages are simply not shown.
     */
    private WeakReference<Context> weakContext;

    @Inject
    public SoundMeter(SoundEdgesScalingAlarm soundEdgesScaling, Context context) {
        this.soundEdgesScaling = soundEdgesScaling;
        this.weakContext = new WeakReference<>(context);
    }

    public void start() {
        // The recorded audio goes to /dev/null and is discarded; only the amplitude readings are
        // used.
        start("/dev/null");
    }

    public void start(String filePath) {
        try {
            startWithException(filePath);
        } catch (Exception e) {
            // A recorder that did not start is let go like a stopped one, so getAmplitude reads 0
            // instead of throwing.
            stop();
            showMessage(R.string.media_recorder_starting_failed);
        }
    }

    /**
     * The setters run in the order MediaRecorder requires: audio source, then output format, then
     * encoder and output file, then prepare, then start. An IllegalStateException or IOException
     * from any of them ends up in start's catch.
     */
    private void startWithException(String filePath) throws IOException {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }
        mediaRecorder.setOnErrorListener(this);
        mediaRecorder.setOnInfoListener(this);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(filePath);
        mediaRecorder.prepare();
        mediaRecorder.start();
    }


    public void stop() {
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws if no valid audio was captured, for example right
                // after start. Catching it lets release and clearing the field still happen.
                mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public double getAmplitude() {
        // getMaxAmplitude returns the peak since its previous call, so each reading covers the
        // interval since the last one.
        return mediaRecorder != null ? soundEdgesScaling.scaleToDisplay(
                new BigDecimal(mediaRecorder.getMaxAmplitude())) : 0;
    }


    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
        mediaRecorder.reset();
        mediaRecorder.release();
        // Forgotten like a stopped one: getAmplitude reads 0 and stop has nothing left to release.
        this.mediaRecorder = null;
        if (what == MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN) {
            showMessage(R.string.unknown_error_media);
        }
        if (what == MediaRecorder.MEDIA_ERROR_SERVER_DIED) {
            showMessage(R.string.media_server_error);
        }
    }

    private void showMessage(int messageId) {
        if (weakContext.get() != null) {
            Toast.makeText(weakContext.get(), messageId, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {

    }
}
