/*
 * Dagger factory that builds ShakeMeter instances. create wraps three providers. Each get call
 * pulls a SensorManager, a Sensor and the shake scaling from those providers and passes them to
 * the ShakeMeter constructor. The null checks on the providers act only when Java assertions are
 * enabled.
 */
package catcher.dream.org.dreamcatcher.analyzer.meter.shake;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import catcher.dream.org.dreamcatcher.analyzer.meter.shake.scaling.ShakeEdgesScalingAlarm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShakeMeter_Factory implements Factory<ShakeMeter> {
  private final Provider<SensorManager> sensorManagerProvider;
  private final Provider<Sensor> sensorProvider;
  private final Provider<ShakeEdgesScalingAlarm> shakeEdgesScalingProvider;

  public ShakeMeter_Factory(
      Provider<SensorManager> sensorManagerProvider,
      Provider<Sensor> sensorProvider,
      Provider<ShakeEdgesScalingAlarm> shakeEdgesScalingProvider) {
    assert sensorManagerProvider != null;
    this.sensorManagerProvider = sensorManagerProvider;
    assert sensorProvider != null;
    this.sensorProvider = sensorProvider;
    assert shakeEdgesScalingProvider != null;
    this.shakeEdgesScalingProvider = shakeEdgesScalingProvider;
  }

  @Override
  public ShakeMeter get() {
    return new ShakeMeter(
        sensorManagerProvider.get(), sensorProvider.get(), shakeEdgesScalingProvider.get());
  }

  public static Factory<ShakeMeter> create(
      Provider<SensorManager> sensorManagerProvider,
      Provider<Sensor> sensorProvider,
      Provider<ShakeEdgesScalingAlarm> shakeEdgesScalingProvider) {
    return new ShakeMeter_Factory(sensorManagerProvider, sensorProvider, shakeEdgesScalingProvider);
  }
}
