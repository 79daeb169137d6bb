/*
 * Supplies the analyzer's shared objects: the wake threshold and the shake and sound alarm
 * scalers, each built from its own integer setting, plus the sensor manager, the default
 * accelerometer and a media recorder. Each is scoped as a singleton, so everything injected in one
 * component shares the same instance. The qualifier annotations pick which TextSettingsInteger
 * goes to each method.
 */
package catcher.dream.org.dreamcatcher.analyzer.dependency;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;

import catcher.dream.org.dreamcatcher.analyzer.meter.shake.scaling.ShakeEdgesScalingAlarm;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.scaling.SoundEdgesScalingAlarm;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.ShakeSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.SoundSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.WakeThresholdSettings;
import catcher.dream.org.dreamcatcher.utils.DreamThreshold;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class DreamAnalyzerModule {

    @Provides
    @Singleton
    DreamThreshold provideDreamThreshold(@WakeThresholdSettings TextSettingsInteger wakeThresholdSettings) {
        return new DreamThreshold(wakeThresholdSettings);
    }

    @Provides
    @Singleton
    ShakeEdgesScalingAlarm provideShakeEdgesScaling(@ShakeSensitivitySettings TextSettingsInteger sensitivitySettings) {
        return new ShakeEdgesScalingAlarm(sensitivitySettings);
    }

    @Provides
    @Singleton
    SoundEdgesScalingAlarm provideSoundEdgesScaling(@SoundSensitivitySettings TextSettingsInteger sensitivitySettings) {
        return new SoundEdgesScalingAlarm(sensitivitySettings);
    }

    @Provides
    @Singleton
    SensorManager provideSensorManager(Context context) {
        // The Context comes from elsewhere in the graph. The cast is valid because SENSOR_SERVICE
        // returns a SensorManager.
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides
    @Singleton
    Sensor provideSensor(SensorManager sensorManager) {
        // Returns null on a device without an accelerometer. The matching factory turns that null
        // into a NullPointerException at injection time.
        return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Provides
    @Singleton
    MediaRecorder mediaRecorder() {
        // Being a singleton, one MediaRecorder and its state are shared by every class that
        // injects it.
        return new MediaRecorder();
    }
}
