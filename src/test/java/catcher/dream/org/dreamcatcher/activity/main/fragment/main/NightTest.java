/*
 * Runs MainActivity's night flow in Robolectric: the delay and wake threshold sliders, the
 * DreamActivity a night opens and the alarm it rings. setUp stores a credential before building
 * the activity so it opens on the screen with the sliders, resets the Host.Microphone statics that
 * tests read and set, and collects every ShadowMediaPlayer in players so playing() can find the
 * alarm. startNight answers the action button's permission request with one result for all
 * permissions. After that, tests feed loudness through Microphone.loudness and movement through
 * shake, and wait for the analyzer with twoTicks.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import catcher.dream.org.dreamcatcher.Host;
import catcher.dream.org.dreamcatcher.Host.Microphone;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.dream.DreamActivity;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.main.code.MainActivityRequestCode;

import com.rey.material.widget.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NightTest {

    /**
     * A copy-on-write list lets playing() loop over the players while the create listener adds
     * one.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
    private Application application;
    private SharedPreferences settings;
    private SensorManager sensors;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // These static fields outlive a single test, so they are reset before each one; with last
        // null, a test can tell whether a recorder was made.
        Microphone.loudness = 0;
        Microphone.last = null;
        application = Host.start();
        // ShadowMediaPlayer needs info for a data source before a player on it can be prepared;
        // the default alarm sound is declared 60000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(application,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        settings = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Stored before the activity is built, so it opens on the main screen rather than on the
        // login screen.
        settings.edit().putString("user_credential_settings", "Basic YTpi").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
    }

    @Test
    public void theAlarmDelayAndWakeThresholdAreKept() throws Exception {
        TextView delayValue = (TextView) activity.findViewById(R.id.delay_value);
        // 0.52 of the width lands on value 25, which is shown as 6 h 15 min; 0 shows No delay and
        // stores 0.
        touch((Slider) activity.findViewById(R.id.delay_seek), 0.52f);
        assertEquals("6 h 15 min", delayValue.getText().toString());
        touch((Slider) activity.findViewById(R.id.delay_seek), 0f);
        assertEquals("No delay", delayValue.getText().toString());
        // The default -1 tells a stored 0 apart from a missing key.
        assertEquals(0, settings.getInt("alarm_delay", -1));
        touch((Slider) activity.findViewById(R.id.delay_seek), 0.52f);
        touch((Slider) activity.findViewById(R.id.wake_threshold_seek), 0.8f);
        assertEquals(25, settings.getInt("alarm_delay", 0));
        assertEquals(8, settings.getInt("wake_threshold", 0));

        // A new activity must show the stored 25 and 8 on both sliders and on the delay label.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> again.findViewById(R.id.delay_seek) != null);
        assertEquals(25, ((Slider) again.findViewById(R.id.delay_seek)).getValue());
        assertEquals("6 h 15 min", ((TextView) again.findViewById(R.id.delay_value)).getText().toString());
        assertEquals(8, ((Slider) again.findViewById(R.id.wake_threshold_seek)).getValue());
    }

    @Test
    public void aNightStartsOnceTheMicrophoneAndStorageAreAllowed() throws Exception {
        startNight(PackageManager.PERMISSION_GRANTED);

        // A granted night opens DreamActivity for result with START_DREAM, passes a parcelable
        // under PI, posts notification 777, starts recording and registers sensor listeners.
        ShadowActivity.IntentForResult dream = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DreamActivity.class.getName(), dream.intent.getComponent().getClassName());
        assertEquals(MainActivityRequestCode.START_DREAM, dream.requestCode);
        assertNotNull(dream.intent.getParcelableExtra("PI"));
        assertNotNull(notification());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, Microphone.last.getState());
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        // Two more microphone reads show the analyzer keeps polling while the night runs.
        twoTicks();
    }

    @Test
    public void aRefusedNightStartsNothing() throws Exception {
        startNight(PackageManager.PERMISSION_DENIED);

        // With every permission denied, nothing of a night begins: no activity, no notification,
        // no recorder and no sensor listener.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(notification());
        assertNull(Microphone.last);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void theAlarmRingsOnceTheLevelPassesTheWakeThreshold() throws Exception {
        // The first launch's settings: wake threshold 5, sound sensitivity 16383, shake 40.
        startNight(PackageManager.PERMISSION_GRANTED);
        // 16383 equals the sensitivity, which the comment below counts as a sound level of 10.
        Microphone.loudness = 16383;
        twoTicks();
        // Sound 10 and no movement average 5, which is not over the threshold.
        assertTrue(players.isEmpty());

        // A reading of 20 adds movement, lifting the average above the threshold of 5 that sound
        // alone only matched.
        shake(20);
        Host.waitFor(() -> playing() != null);
        assertEquals(DataSource.toDataSource(application, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                playing().getDataSource());
        // Once the alarm rings, the recorder is released and every sensor listener is removed.
        Host.waitFor(() -> Microphone.last.getState() == ShadowMediaRecorder.STATE_RELEASED);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void theAlarmWaitsForTheDelay() throws Exception {
        // 0.05 of the width sets a delay above zero, so even loud sound and a strong shake must
        // not ring within two checks, and recording goes on.
        touch((Slider) activity.findViewById(R.id.delay_seek), 0.05f);
        startNight(PackageManager.PERMISSION_GRANTED);
        Microphone.loudness = 16383;
        shake(100);
        twoTicks();

        assertTrue(players.isEmpty());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, Microphone.last.getState());
    }

    @Test
    public void theMovementStillRingsTheAlarmWhenTheRecordingBreaksOff() throws Exception {
        startNight(PackageManager.PERMISSION_GRANTED);
        // fail() breaks off the recording, and the shake of 100 alone must then ring the alarm.
        Microphone.last.fail();
        shake(100);
        Host.waitFor(() -> playing() != null);
    }

    @Test
    public void theMovementStillRingsTheAlarmWhenAnotherAppHoldsTheMicrophone() throws Exception {
        // busy makes starting the recorder fail, which is reported by a toast while the night
        // still runs on the accelerometer.
        Microphone.busy = true;
        startNight(PackageManager.PERMISSION_GRANTED);
        assertEquals(application.getString(R.string.media_recorder_starting_failed), ShadowToast.getTextOfLatestToast());
        shake(100);
        Host.waitFor(() -> playing() != null);
    }

    @Test
    public void imAwakeStopsTheAlarmAndOpensANewDream() throws Exception {
        startNight(PackageManager.PERMISSION_GRANTED);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        DreamActivity dream = Robolectric.buildActivity(DreamActivity.class, intent).setup().get();
        // Back moves the dream's task behind others without finishing it, and the night keeps
        // listening to the sensors.
        dream.onBackPressed();
        assertTrue(shadowOf(dream).isTaskMovedToBack());
        assertFalse(dream.isFinishing());
        assertFalse(shadowOf(sensors).getListeners().isEmpty());

        shake(100);
        Host.waitFor(() -> playing() != null);
        ShadowMediaPlayer alarm = playing();
        // The dream's action button ends the night: the dream finishes, the alarm player reaches
        // END, notification 777 is removed and MainActivity shows the EditDreamFragment.
        dream.findViewById(R.id.action_button).performClick();
        Host.waitFor(() -> activity.getFragmentManager().findFragmentByTag("EditDreamFragment") != null);
        assertTrue(dream.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, alarm.getState());
        assertNull(notification());
    }

    private void startNight(int answer) throws Exception {
        // The click asks for permissions; Robolectric turns that request into an activity started
        // for result, whose intent names the permissions.
        activity.findViewById(R.id.action_button).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application first lets later permission checks agree with the answer
            // sent below.
            shadowOf(application).grantPermissions(permissions);
        }
        // One answer per requested permission, all the same, whatever their count.
        int[] answers = new int[permissions.length];
        Arrays.fill(answers, answer);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers));
        Host.waitFor(() -> true);
    }

    /**
     * Waits for two more checks of the night's analyzer, each of which hears the microphone.
     */
    private void twoTicks() throws Exception {
        // The recorder and its read count are taken now; reads > reads + 1 asks for at least two
        // more reads, so from 3 reads it waits until there are 5.
        Microphone microphone = Microphone.last;
        int reads = microphone.reads;
        Host.waitFor(() -> microphone.reads > reads + 1);
    }

    private ShadowMediaPlayer playing() {
        // The first player in the STARTED state is taken as the ringing alarm; null when none has
        // started.
        for (ShadowMediaPlayer player : players) {
            if (player.getState() == ShadowMediaPlayer.State.STARTED) {
                return player;
            }
        }
        return null;
    }

    private Notification notification() {
        // Null when no notification with id 777 is posted or it was removed.
        return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(777);
    }

    /**
     * One accelerometer reading a second after the sensor's start, with this much upward force.
     */
    private void shake(float force) {
        // The event goes to every listener registered right now, so after the listeners are
        // removed it reaches nothing; 1000000000 is one second in the nanoseconds that sensor
        // timestamps use.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0, 0, force}).setTimestamp(1000000000L).build());
    }

    /**
     * A tap at this share of the slider's width; then its animation ends.
     */
    private void touch(Slider slider, float at) {
        long time = SystemClock.uptimeMillis();
        // For a slider 1000 px wide, 0.52 taps at x = 520, halfway down its height.
        float x = slider.getWidth() * at;
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up fall on the same point 50 ms apart, which makes a tap rather than a drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the main looper by one second runs the slider's animation to its end, so its
        // value is settled when read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
