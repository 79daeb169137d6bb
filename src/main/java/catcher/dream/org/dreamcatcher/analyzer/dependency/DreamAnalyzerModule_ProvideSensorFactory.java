/*
 * Supplies the accelerometer by asking the module to pick the default sensor from the provided
 * SensorManager. get() refuses a null result.
 */
package catcher.dream.org.dreamcatcher.analyzer.dependency;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamAnalyzerModule_ProvideSensorFactory implements Factory<Sensor> {
  private final DreamAnalyzerModule module;
  private final Provider<SensorManager> sensorManagerProvider;

  public DreamAnalyzerModule_ProvideSensorFactory(DreamAnalyzerModule module, Provider<SensorManager> sensorManagerProvider) {
    assert module != null;
    this.module = module;
    assert sensorManagerProvider != null;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public Sensor get() {
    // The SensorManager provider is asked on every call, and the module method is
    // singleton-scoped.
    Sensor provided = module.provideSensor(sensorManagerProvider.get());
    // On a device without an accelerometer, the module returns null and injection fails here with
    // this NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Sensor> create(DreamAnalyzerModule module, Provider<SensorManager> sensorManagerProvider) {
    return new DreamAnalyzerModule_ProvideSensorFactory(module, sensorManagerProvider);
  }
}
