/*
 * Fills MainActivity's injected fields: it first lets the BaseActivity injector set the inherited
 * members, then assigns the alarm sound, sound meter, user credential settings and callback
 * manager, each taken from its own provider. The providers are fixed at construction, either
 * directly or through the static create factory, which passes its arguments to the constructor
 * unchanged. A MainActivity has these fields set only after injectMembers runs, which onCreate
 * triggers through getMainModule().inject.
 */
package catcher.dream.org.dreamcatcher.activity.main;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;

import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AlarmSound> alarmSoundProvider;
  private final Provider<SoundMeter> soundMeterProvider;
  private final Provider<TextSettingsString> userCredentialSettingsProvider;
  private final Provider<CallbackManager> callbackManagerProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AlarmSound> alarmSoundProvider,
      Provider<SoundMeter> soundMeterProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert alarmSoundProvider != null;
    this.alarmSoundProvider = alarmSoundProvider;
    assert soundMeterProvider != null;
    this.soundMeterProvider = soundMeterProvider;
    assert userCredentialSettingsProvider != null;
    this.userCredentialSettingsProvider = userCredentialSettingsProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejecting null up front keeps a null activity from reaching the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, so the BaseActivity part is already set when the
    // subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each field takes a fresh get() from its provider on every injection; whether that returns a
    // new or a shared object depends on the provider.
    instance.alarmSound = alarmSoundProvider.get();
    instance.soundMeter = soundMeterProvider.get();
    instance.userCredentialSettings = userCredentialSettingsProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AlarmSound> alarmSoundProvider,
      Provider<SoundMeter> soundMeterProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider,
      Provider<CallbackManager> callbackManagerProvider) {  
      return new MainActivity_MembersInjector(
          supertypeInjector,
          alarmSoundProvider,
          soundMeterProvider,
          userCredentialSettingsProvider,
          callbackManagerProvider);
  }
}
