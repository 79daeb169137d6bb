/*
 * Dagger members injector that fills DreamAnalyzerService's package-visible @Inject fields. It
 * stores one provider per field, plus the injector for the Service supertype. injectMembers first
 * runs the supertype injection, then assigns each field from its provider. Every provider is asked
 * at injection time, so whether a field gets a shared or a fresh instance depends on that
 * provider's binding.
 */
package catcher.dream.org.dreamcatcher.analyzer.service;

import android.app.Service;

import catcher.dream.org.dreamcatcher.analyzer.meter.shake.ShakeMeter;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.utils.DreamThreshold;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DreamAnalyzerService_MembersInjector
    implements MembersInjector<DreamAnalyzerService> {
  /**
   * Applies any injection declared for Service before the service's own fields are set.
   */
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<SoundMeter> soundMeterProvider;
  private final Provider<ShakeMeter> shakeMeterProvider;
  private final Provider<TextSettingsInteger> alarmDelaySettingsProvider;
  private final Provider<DreamThreshold> dreamThresholdProvider;
  private final Provider<AlarmSound> alarmSoundProvider;

  public DreamAnalyzerService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<SoundMeter> soundMeterProvider,
      Provider<ShakeMeter> shakeMeterProvider,
      Provider<TextSettingsInteger> alarmDelaySettingsProvider,
      Provider<DreamThreshold> dreamThresholdProvider,
      Provider<AlarmSound> alarmSoundProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert soundMeterProvider != null;
    this.soundMeterProvider = soundMeterProvider;
    assert shakeMeterProvider != null;
    this.shakeMeterProvider = shakeMeterProvider;
    assert alarmDelaySettingsProvider != null;
    this.alarmDelaySettingsProvider = alarmDelaySettingsProvider;
    assert dreamThresholdProvider != null;
    this.dreamThresholdProvider = dreamThresholdProvider;
    assert alarmSoundProvider != null;
    this.alarmSoundProvider = alarmSoundProvider;
  }

  @Override
  public void injectMembers(DreamAnalyzerService instance) {
    // A null service fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.soundMeter = soundMeterProvider.get();
    instance.shakeMeter = shakeMeterProvider.get();
    instance.alarmDelaySettings = alarmDelaySettingsProvider.get();
    instance.dreamThreshold = dreamThresholdProvider.get();
    instance.alarmSound = alarmSoundProvider.get();
  }

  public static MembersInjector<DreamAnalyzerService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<SoundMeter> soundMeterProvider,
      Provider<ShakeMeter> shakeMeterProvider,
      Provider<TextSettingsInteger> alarmDelaySettingsProvider,
      Provider<DreamThreshold> dreamThresholdProvider,
      Provider<AlarmSound> alarmSoundProvider) {
    // Static entry point equivalent to the constructor. The providers are stored, not called,
    // until injectMembers runs.
    return new DreamAnalyzerService_MembersInjector(
        supertypeInjector,
        soundMeterProvider,
        shakeMeterProvider,
        alarmDelaySettingsProvider,
        dreamThresholdProvider,
        alarmSoundProvider);
  }
}
