/*
 * Turns accelerometer readings into a shake speed for the dream analysis. start registers the
 * instance with the SensorManager. Each onSensorChanged call then removes a running gravity
 * estimate from the raw reading and passes the remaining linear acceleration to calculate.
 * calculate stores a speed based on the change since the previous event. getSpeed passes the
 * latest stored speed through the shake scaling. The gravity, last-axis and timestamp fields carry
 * state from one event to the next, and stop does not reset them.
 */
package catcher.dream.org.dreamcatcher.analyzer.meter.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import catcher.dream.org.dreamcatcher.analyzer.meter.shake.scaling.ShakeEdgesScalingAlarm;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShakeMeter implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private float speed;
    private float last_x;
    private float last_y;
    private float last_z;
    private long lastUpdate;
    /**
     * Low-pass gravity estimate per axis. It starts at zero, so the first events report most of
     * gravity as motion until the filter settles.
     */
    private float[] gravity = new float[3];
    private float[] linear_acceleration = new float[3];

    private ShakeEdgesScalingAlarm shakeEdgesScaling;

    @Inject
    public ShakeMeter(SensorManager sensorManager, Sensor sensor, ShakeEdgesScalingAlarm shakeEdgesScaling) {
        this.sensorManager = sensorManager;
        this.accelerometer = sensor;
        this.shakeEdgesScaling = shakeEdgesScaling;
    }

    public void start() {
        // register this class as a listener for the injected sensor
        sensorManager.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each axis keeps 80% of its old gravity estimate and takes 20% of the new reading. With
        // gravity[2] at 0 and a reading of 9.8, gravity[2] becomes 1.96 and linear_acceleration[2]
        // becomes 7.84.
        final float alpha = 0.8f;
        gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
        gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
        gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
        linear_acceleration[0] = event.values[0] - gravity[0];
        linear_acceleration[1] = event.values[1] - gravity[1];
        linear_acceleration[2] = event.values[2] - gravity[2];
        calculate(linear_acceleration, event);
    }

    private void calculate(float[] linear_acceleration, SensorEvent event) {
        float x = linear_acceleration[0];
        float y = linear_acceleration[1];
        float z = linear_acceleration[2];
        long curTime = event.timestamp;
        // Sensor timestamps are in nanoseconds, so the factor of 1,000,000,000 below gives a rate
        // per second. For example, an axis-sum change of 0.5 over 200,000,000 ns gives 0.5 /
        // 200000000 * 1000000000 = 2.5.
        final long diffTime = (curTime - lastUpdate);
        lastUpdate = curTime;
        // Only the change in the sum of the three axes counts, so equal and opposite changes on
        // two axes cancel out.
        speed = Math.abs(x + y + z - last_x - last_y - last_z)
                / diffTime * 1000000000;
        last_x = x;
        last_y = y;
        last_z = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Scaled against the shake edges: display 0 to 10, and sensor 0 up to the sensitivity setting.
     * The float speed is widened to double before BigDecimal receives it.
     */
    public double getSpeed() {
        return shakeEdgesScaling.scaleToDisplay(new BigDecimal(speed));
    }
}
