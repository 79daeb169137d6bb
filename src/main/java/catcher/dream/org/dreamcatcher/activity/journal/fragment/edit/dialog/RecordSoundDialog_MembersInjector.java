/*
 * Dagger members injector that fills RecordSoundDialog's soundMeter after running the injector for
 * its BaseFragmentDialog parent.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog;

import catcher.dream.org.dreamcatcher.BaseFragmentDialog;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSoundDialog_MembersInjector implements MembersInjector<RecordSoundDialog> {
  private final MembersInjector<BaseFragmentDialog> supertypeInjector;
  private final Provider<SoundMeter> soundMeterProvider;

  public RecordSoundDialog_MembersInjector(
      MembersInjector<BaseFragmentDialog> supertypeInjector,
      Provider<SoundMeter> soundMeterProvider) {
    // These asserts take effect only when assertions are enabled; otherwise null providers are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert soundMeterProvider != null;
    this.soundMeterProvider = soundMeterProvider;
  }

  @Override
  public void injectMembers(RecordSoundDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected first. A value is then requested from the provider on each call.
    supertypeInjector.injectMembers(instance);
    instance.soundMeter = soundMeterProvider.get();
  }

  /**
   * Static entry point that builds the injector from the parent injector and the SoundMeter
   * provider.
   */
  public static MembersInjector<RecordSoundDialog> create(
      MembersInjector<BaseFragmentDialog> supertypeInjector,
      Provider<SoundMeter> soundMeterProvider) {  
      return new RecordSoundDialog_MembersInjector(supertypeInjector, soundMeterProvider);
  }
}
