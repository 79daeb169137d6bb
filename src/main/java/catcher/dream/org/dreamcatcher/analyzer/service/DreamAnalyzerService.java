/*
 * Runs the dream analysis as an Android service. Clients bind to it and call startDreamAnalyzer,
 * which starts the shake and sound meters and the Timer and moves the service to the foreground.
 * run combines the current amplitude and shake speed into a dream level. Once dreamThreshold
 * reports that both the level check and the delay check pass, run starts the alarm sound and stops
 * all monitoring. startMilliseconds is set at start and zeroed at stop, and it is the start moment
 * handed to isDelayEnded.
 */
package catcher.dream.org.dreamcatcher.analyzer.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.dream.DreamActivity;
import catcher.dream.org.dreamcatcher.analyzer.meter.shake.ShakeMeter;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter;
import catcher.dream.org.dreamcatcher.analyzer.service.binder.DreamAnalyzerServiceBinder;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AlarmDelaySettings;
import catcher.dream.org.dreamcatcher.utils.DreamLevel;
import catcher.dream.org.dreamcatcher.utils.DreamThreshold;
import catcher.dream.org.dreamcatcher.utils.Timer;

import javax.inject.Inject;

public class DreamAnalyzerService extends Service implements Runnable {

    @Inject
    ShakeMeter shakeMeter;
    @Inject
    SoundMeter soundMeter;

    @Inject
    AlarmSound alarmSound;

    @Inject
    @AlarmDelaySettings
    TextSettingsInteger alarmDelaySettings;

    @Inject
    DreamThreshold dreamThreshold;

    private Timer timer;
    private long startMilliseconds;
    private DreamAnalyzerServiceBinder binder;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service, it restarts it and redelivers the last Intent. Nothing
        // here reads that Intent, so analysis only begins through startDreamAnalyzer.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((DreamCatcherApplication) getApplication()).getMainModule().inject(this);
        binder = new DreamAnalyzerServiceBinder(this);
        // The Timer is given this service, which is the Runnable whose run() samples the meters.
        timer = new Timer(this);
    }

    public void startDreamAnalyzer() {
        // Stopping first means a repeated start neither registers the sensor listener twice nor
        // keeps the old recorder.
        stopDreamAnalyzer();
        shakeMeter.start();
        soundMeter.start();
        timer.start();
        startMilliseconds = System.currentTimeMillis();
        // 777 is the id of this foreground notification. The notification is ongoing, and tapping
        // it opens DreamActivity.
        startForeground(777, createNotification());
    }

    private Notification createNotification() {
        Intent notificationIntent = new Intent(getApplication(), DreamActivity.class);

        PendingIntent notificationPendingIntent =
                PendingIntent.getActivity(getApplication(), 0, notificationIntent, 0);

        return new NotificationCompat.Builder(getApplication())
                .setContentTitle(getApplication().getString(R.string.app_name))
                .setTicker(getApplication().getString(R.string.dream_in_progress))
                .setContentText(getApplication().getString(R.string.dream_in_progress))
                .setSmallIcon(R.mipmap.logo)
                .setContentIntent(notificationPendingIntent)
                .setOngoing(true).build();
    }


    public void stopDreamAnalyzer() {
        soundMeter.stop();
        timer.stop();
        shakeMeter.stop();
        // Zero marks that no analysis is running; isDreamThresholdReached passes this value to
        // isDelayEnded.
        startMilliseconds = 0;
    }

    @Override
    public void onDestroy() {
        soundMeter.stop();
        timer.stop();
        shakeMeter.stop();
        super.onDestroy();
    }

    @Override
    public void run() {
        // Any exception during a sample is printed and swallowed, so one failed reading does not
        // propagate to whatever calls run.
        try {
            final double amplitude = soundMeter.getAmplitude();
            final double speed = shakeMeter.getSpeed();
            final double dreamLevel = DreamLevel.calculate(amplitude, speed);
            if (!isDreamThresholdReached(dreamLevel)) {
                return;
            }
            wakeUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDreamThresholdReached(double dreamLevel) {
        // Both checks are evaluated on every sample, and the delay setting is read each time.
        final int delay = alarmDelaySettings.get();
        final boolean calculateSimple = dreamThreshold.calculateSimple(dreamLevel);
        final boolean delayEnded = dreamThreshold.isDelayEnded(delay, startMilliseconds);
        return calculateSimple && delayEnded;
    }

    private void wakeUp() {
        // The alarm starts before the meters and timer are stopped.
        startSoundAlarm();
        stopDreamAnalyzer();
    }

    private void startSoundAlarm() {
        alarmSound.start();
    }
}
