/*
 * Builds AlarmSound objects: each get() draws the Application and the alarm-sound setting from
 * their providers at that moment and calls the constructor, so this factory by itself returns a
 * new object on every call. The settings provider passed in must be the one for the
 * AlarmSoundSettings qualifier, since its type alone does not tell the string settings apart.
 */
package catcher.dream.org.dreamcatcher.analyzer.sound;

import android.app.Application;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSound_Factory implements Factory<AlarmSound> {
  private final Provider<Application> applicationProvider;
  private final Provider<TextSettingsString> alarmSoundSettingsProvider;

  public AlarmSound_Factory(Provider<Application> applicationProvider, Provider<TextSettingsString> alarmSoundSettingsProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert alarmSoundSettingsProvider != null;
    this.alarmSoundSettingsProvider = alarmSoundSettingsProvider;
  }

  @Override
  public AlarmSound get() {
    return new AlarmSound(applicationProvider.get(), alarmSoundSettingsProvider.get());
  }

  public static Factory<AlarmSound> create(Provider<Application> applicationProvider, Provider<TextSettingsString> alarmSoundSettingsProvider) {
    return new AlarmSound_Factory(applicationProvider, alarmSoundSettingsProvider);
  }
}
