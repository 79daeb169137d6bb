/*
 * Drives MainActivity's settings screen under Robolectric and checks what it writes to the
 * "settings" preferences. setUp stores a credential, builds the activity and moves from the main
 * screen to settings, waiting at each step for a view that only the next screen has. One test
 * changes the sliders, leaves and comes back; the other picks a sound and follows it through to a
 * started media player. Every click goes through click(), so that the work the click posts has run
 * before the next check.
 */
package catcher.dream.org.dreamcatcher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import catcher.dream.org.dreamcatcher.Host;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;

import com.rey.material.widget.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

    private Application application;
    private SharedPreferences settings;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        application = Host.start();
        settings = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // commit rather than apply makes the credential land before the activity is built on the
        // next line.
        settings.edit().putString("user_credential_settings", "Basic YTpi").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // delay_seek marks the main screen and log_out the settings screen, so each click waits
        // until the view it needs exists.
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        click(R.id.settings);
        Host.waitFor(() -> activity.findViewById(R.id.log_out) != null);
    }

    @Test
    public void theSensitivitySlidersStoreWhatTheAnalyzerReadsAndKeepIt() throws Exception {
        // false sets the value without the slider's animation, so it is in place at once; the
        // stored numbers are not the slider's own (31 gives 55, 40 gives 19660), as asserted
        // below.
        slider(R.id.sensitivity_shake_seek).setValue(31, false);
        slider(R.id.sensitivity_sound_seek).setValue(40, false);
        assertEquals(55, settings.getInt("shake_sensitivity", 0));
        assertEquals(19660, settings.getInt("sound_sensitivity", 0));

        // After going back to the main screen and reopening settings, the sliders must show 31 and
        // 40 again, and reopening must leave the stored numbers as they were.
        click(R.id.root);
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        click(R.id.settings);
        Host.waitFor(() -> activity.findViewById(R.id.log_out) != null);
        assertEquals(31, slider(R.id.sensitivity_shake_seek).getValue(), 0);
        assertEquals(40, slider(R.id.sensitivity_sound_seek).getValue(), 0);
        assertEquals(55, settings.getInt("shake_sensitivity", 0));
        assertEquals(19660, settings.getInt("sound_sensitivity", 0));
    }

    @Test
    public void thePickedSoundIsStoredAndTheAlarmPlaysIt() throws Exception {
        Uri picked = Uri.parse("content://media/internal/audio/media/7");
        // ShadowMediaPlayer needs MediaInfo for a data source before a player can use it; this one
        // lasts 60000 ms with no preparation delay, and every player created afterwards is
        // collected for the wait below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(application, picked), new MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        click(R.id.select_sound);
        // Robolectric does not launch the ringtone picker, so the test answers the recorded intent
        // itself with RESULT_OK and the picked URI.
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        assertEquals(picked.toString(), settings.getString("alarm_sound_string", ""));

        click(R.id.root);
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        click(R.id.action_button);
        // The action button's request is answered as a grant of RECORD_AUDIO, in the extras a
        // permission result carries.
        IntentForResult permissions = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(permissions.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.RECORD_AUDIO})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        // One accelerometer reading of 20 on the z axis goes to the registered listeners; the wait
        // expects it to lead to a started player whose source is the picked sound.
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0, 0, 20}).setTimestamp(100000000).build());

        Host.waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(application, picked), players.get(0).getDataSource());
    }

    private Slider slider(int id) {
        return (Slider) activity.findViewById(id);
    }

    /**
     * A click, then the frame after it: the buttons ignore a second click within one frame.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        // idle() runs the tasks already queued on the main looper, so what the click posted has
        // happened before the caller looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
