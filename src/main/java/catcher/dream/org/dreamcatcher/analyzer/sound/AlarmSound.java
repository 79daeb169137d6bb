package catcher.dream.org.dreamcatcher.analyzer.sound;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AlarmSoundSettings;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays the alarm sound chosen in the settings, looping until stopped. start() runs on the
 * analyzer's timer thread and stop() on the main thread, so both are synchronized.
 */
@Singleton
public class AlarmSound {

    private final Application application;
    private final TextSettingsString alarmSoundSettings;

    private MediaPlayer mediaPlayer;

    @Inject
    public AlarmSound(Application application, @AlarmSoundSettings TextSettingsString alarmSoundSettings) {
        this.application = application;
        this.alarmSoundSettings = alarmSoundSettings;
    }

    public synchronized void start() {
        // A repeated start replaces the playing sound instead of adding a second one.
        stop();
        // A stored sound that cannot be played, e.g. a deleted file, falls back to the default
        // alarm sound.
        if (!alarmSoundSettings.exist() || !play(Uri.parse(alarmSoundSettings.get()))) {
            play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        }
    }

    private boolean play(Uri uri) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(application, uri);
            // The music stream is the one the main screen's volume keys control.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            return false;
        }
    }

    /**
     * Does nothing when no sound plays.
     */
    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // a player that never started cannot be stopped, but it can still be released
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
