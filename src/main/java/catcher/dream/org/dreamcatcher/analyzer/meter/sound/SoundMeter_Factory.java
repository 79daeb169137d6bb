/*
 * Dagger factory for SoundMeter. create stores the scaling and Context providers, and each get
 * builds a new SoundMeter from their current values. The null checks on the providers act only
 * when Java assertions are enabled.
 */
package catcher.dream.org.dreamcatcher.analyzer.meter.sound;

import android.content.Context;

import catcher.dream.org.dreamcatcher.analyzer.meter.sound.scaling.SoundEdgesScalingAlarm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundMeter_Factory implements Factory<SoundMeter> {
  private final Provider<SoundEdgesScalingAlarm> soundEdgesScalingProvider;
  private final Provider<Context> contextProvider;

  public SoundMeter_Factory(
      Provider<SoundEdgesScalingAlarm> soundEdgesScalingProvider,
      Provider<Context> contextProvider) {
    assert soundEdgesScalingProvider != null;
    this.soundEdgesScalingProvider = soundEdgesScalingProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundMeter get() {
    // The SoundMeter holds the provided Context only through a weak reference.
    return new SoundMeter(soundEdgesScalingProvider.get(), contextProvider.get());
  }

  public static Factory<SoundMeter> create(
      Provider<SoundEdgesScalingAlarm> soundEdgesScalingProvider,
      Provider<Context> contextProvider) {
    return new SoundMeter_Factory(soundEdgesScalingProvider, contextProvider);
  }
}
