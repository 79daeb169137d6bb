/*
 * Fills SettingsFragment's injected fields. injectMembers first runs the BaseFragment injector so
 * inherited members are set, then assigns each of the six fields from its own provider. The
 * providers are passed in once, through create or the constructor, and kept for every later
 * injection.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.ShakeEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.SoundEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Applied to the instance before any of the fragment's own fields, covering members declared in
   * BaseFragment.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ShakeEdgesScalingPercentage> shakeEdgesScalingPercentageProvider;
  private final Provider<SoundEdgesScalingPercentage> soundEdgesScalingPercentageProvider;
  /**
   * Shake and sound settings share one type, as do alarm sound and credentials, so only argument
   * position keeps each pair apart; swapping two arguments compiles and silently crosses the
   * settings.
   */
  private final Provider<TextSettingsInteger> shakeSensitivitySettingsProvider;
  private final Provider<TextSettingsInteger> soundSensitivitySettingsProvider;
  private final Provider<TextSettingsString> alarmSoundProvider;
  private final Provider<TextSettingsString> userCredentialSettingsProvider;

  public SettingsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShakeEdgesScalingPercentage> shakeEdgesScalingPercentageProvider,
      Provider<SoundEdgesScalingPercentage> soundEdgesScalingPercentageProvider,
      Provider<TextSettingsInteger> shakeSensitivitySettingsProvider,
      Provider<TextSettingsInteger> soundSensitivitySettingsProvider,
      Provider<TextSettingsString> alarmSoundProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert shakeEdgesScalingPercentageProvider != null;
    this.shakeEdgesScalingPercentageProvider = shakeEdgesScalingPercentageProvider;
    assert soundEdgesScalingPercentageProvider != null;
    this.soundEdgesScalingPercentageProvider = soundEdgesScalingPercentageProvider;
    assert shakeSensitivitySettingsProvider != null;
    this.shakeSensitivitySettingsProvider = shakeSensitivitySettingsProvider;
    assert soundSensitivitySettingsProvider != null;
    this.soundSensitivitySettingsProvider = soundSensitivitySettingsProvider;
    assert alarmSoundProvider != null;
    this.alarmSoundProvider = alarmSoundProvider;
    assert userCredentialSettingsProvider != null;
    this.userCredentialSettingsProvider = userCredentialSettingsProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment is rejected at once with a message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection; whether it returns a shared or a new object is up to the
    // provider.
    instance.shakeEdgesScalingPercentage = shakeEdgesScalingPercentageProvider.get();
    instance.soundEdgesScalingPercentage = soundEdgesScalingPercentageProvider.get();
    instance.shakeSensitivitySettings = shakeSensitivitySettingsProvider.get();
    instance.soundSensitivitySettings = soundSensitivitySettingsProvider.get();
    instance.alarmSound = alarmSoundProvider.get();
    instance.userCredentialSettings = userCredentialSettingsProvider.get();
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order, so the same
   * pairing rule applies here.
   */
  public static MembersInjector<SettingsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ShakeEdgesScalingPercentage> shakeEdgesScalingPercentageProvider,
      Provider<SoundEdgesScalingPercentage> soundEdgesScalingPercentageProvider,
      Provider<TextSettingsInteger> shakeSensitivitySettingsProvider,
      Provider<TextSettingsInteger> soundSensitivitySettingsProvider,
      Provider<TextSettingsString> alarmSoundProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider) {
    return new SettingsFragment_MembersInjector(
        supertypeInjector,
        shakeEdgesScalingPercentageProvider,
        soundEdgesScalingPercentageProvider,
        shakeSensitivitySettingsProvider,
        soundSensitivitySettingsProvider,
        alarmSoundProvider,
        userCredentialSettingsProvider);
  }
}
