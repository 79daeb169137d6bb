/*
 * Fills the injected fields of DreamCatcherApplication. The constructor stores one provider per
 * field plus the injector for the Application supertype. injectMembers first runs the supertype
 * injector, then asks each provider for a value and writes it straight into the package-private
 * field. Values are requested on each injectMembers call, so the application gets whatever each
 * provider returns at that time. create only forwards to the constructor.
 */
package catcher.dream.org.dreamcatcher.application;

import android.app.Application;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.LoadDreamsCallbackWrapper;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.rest.api.dream.get.LoadDreamsRequest;
import catcher.dream.org.dreamcatcher.utils.billing.IabHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.octo.android.robospice.SpiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DreamCatcherApplication_MembersInjector implements MembersInjector<DreamCatcherApplication> {
  /**
   * Runs before any field of this class is set, so the members of the Application supertype are
   * filled first.
   */
  private final MembersInjector<Application> supertypeInjector;
  /**
   * The ad request and interstitial providers feed onCreate's loadAd call, which needs both.
   */
  private final Provider<AdRequest> adRequestProvider;
  private final Provider<InterstitialAd> interstitialAdProvider;
  private final Provider<DreamAnalyzerClient> dreamAnalyzerClientProvider;
  /**
   * The single string setting is the alarm sound, which saveDefaultSettings writes on the first
   * launch.
   */
  private final Provider<TextSettingsString> alarmSoundSettingsProvider;
  /**
   * The settings providers are told apart only by position. Several share the type
   * TextSettingsInteger or TextSettingsBoolean, so an argument given in the wrong place still
   * compiles and injects the wrong setting.
   */
  private final Provider<TextSettingsInteger> wakeThresholdSettingsProvider;
  private final Provider<TextSettingsInteger> shakeSensitivitySettingsProvider;
  private final Provider<TextSettingsInteger> soundSensitivitySettingsProvider;
  /**
   * Of the six boolean providers, the one for firstEnterSettings matters to onCreate only through
   * exist(), and the one for isNoAdPayedSettings is written from billing results.
   */
  private final Provider<TextSettingsBoolean> firstEnterSettingsProvider;
  private final Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider;
  private final Provider<TextSettingsBoolean> allDreamsPublicSettingsProvider;
  private final Provider<TextSettingsBoolean> locationInDreamSettingsProvider;
  private final Provider<TextSettingsBoolean> firstEnterAdSettingsProvider;
  private final Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider;
  /**
   * The billing helper is used by restoreNoAdPurchase; the spice manager, request and callback
   * below are used together by loadDreams.
   */
  private final Provider<IabHelper> iabHelperProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<LoadDreamsRequest> loadDreamsRequestProvider;
  private final Provider<LoadDreamsCallbackWrapper> loadDreamsCallbackWrapperProvider;
  /**
   * Last of the integer providers; the setting it yields decides in onCreate whether dreams are
   * synced.
   */
  private final Provider<TextSettingsInteger> userIdSettingsProvider;

  /**
   * Parameter order mirrors the order of the field declarations, and create must pass its
   * arguments in the same order.
   */
  public DreamCatcherApplication_MembersInjector(
      MembersInjector<Application> supertypeInjector,
      Provider<AdRequest> adRequestProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<DreamAnalyzerClient> dreamAnalyzerClientProvider,
      Provider<TextSettingsString> alarmSoundSettingsProvider,
      Provider<TextSettingsInteger> wakeThresholdSettingsProvider,
      Provider<TextSettingsInteger> shakeSensitivitySettingsProvider,
      Provider<TextSettingsInteger> soundSensitivitySettingsProvider,
      Provider<TextSettingsBoolean> firstEnterSettingsProvider,
      Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider,
      Provider<TextSettingsBoolean> allDreamsPublicSettingsProvider,
      Provider<TextSettingsBoolean> locationInDreamSettingsProvider,
      Provider<TextSettingsBoolean> firstEnterAdSettingsProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<IabHelper> iabHelperProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<LoadDreamsRequest> loadDreamsRequestProvider,
      Provider<LoadDreamsCallbackWrapper> loadDreamsCallbackWrapperProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adRequestProvider != null;
    this.adRequestProvider = adRequestProvider;
    assert interstitialAdProvider != null;
    this.interstitialAdProvider = interstitialAdProvider;
    assert dreamAnalyzerClientProvider != null;
    this.dreamAnalyzerClientProvider = dreamAnalyzerClientProvider;
    assert alarmSoundSettingsProvider != null;
    this.alarmSoundSettingsProvider = alarmSoundSettingsProvider;
    assert wakeThresholdSettingsProvider != null;
    this.wakeThresholdSettingsProvider = wakeThresholdSettingsProvider;
    assert shakeSensitivitySettingsProvider != null;
    this.shakeSensitivitySettingsProvider = shakeSensitivitySettingsProvider;
    assert soundSensitivitySettingsProvider != null;
    this.soundSensitivitySettingsProvider = soundSensitivitySettingsProvider;
    assert firstEnterSettingsProvider != null;
    this.firstEnterSettingsProvider = firstEnterSettingsProvider;
    assert nextDreamPublicSettingsProvider != null;
    this.nextDreamPublicSettingsProvider = nextDreamPublicSettingsProvider;
    assert allDreamsPublicSettingsProvider != null;
    this.allDreamsPublicSettingsProvider = allDreamsPublicSettingsProvider;
    assert locationInDreamSettingsProvider != null;
    this.locationInDreamSettingsProvider = locationInDreamSettingsProvider;
    assert firstEnterAdSettingsProvider != null;
    this.firstEnterAdSettingsProvider = firstEnterAdSettingsProvider;
    assert isNoAdPayedSettingsProvider != null;
    this.isNoAdPayedSettingsProvider = isNoAdPayedSettingsProvider;
    assert iabHelperProvider != null;
    this.iabHelperProvider = iabHelperProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert loadDreamsRequestProvider != null;
    this.loadDreamsRequestProvider = loadDreamsRequestProvider;
    assert loadDreamsCallbackWrapperProvider != null;
    this.loadDreamsCallbackWrapperProvider = loadDreamsCallbackWrapperProvider;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
  }

  @Override
  public void injectMembers(DreamCatcherApplication instance) {
    // A null target is refused before the supertype injector runs, so nothing is left
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field is set from a fresh get() call; whether two injections share an object depends on
    // the provider, not on this class.
    instance.adRequest = adRequestProvider.get();
    instance.interstitialAd = interstitialAdProvider.get();
    // The analyzer client is in place before onCreate calls its bind method.
    instance.dreamAnalyzerClient = dreamAnalyzerClientProvider.get();
    instance.alarmSoundSettings = alarmSoundSettingsProvider.get();
    // The three integer settings are fetched in field order: wake threshold, then shake and sound
    // sensitivity, each of which saveDefaultSettings writes on the first launch.
    instance.wakeThresholdSettings = wakeThresholdSettingsProvider.get();
    instance.shakeSensitivitySettings = shakeSensitivitySettingsProvider.get();
    instance.soundSensitivitySettings = soundSensitivitySettingsProvider.get();
    instance.firstEnterSettings = firstEnterSettingsProvider.get();
    instance.nextDreamPublicSettings = nextDreamPublicSettingsProvider.get();
    instance.allDreamsPublicSettings = allDreamsPublicSettingsProvider.get();
    instance.locationInDreamSettings = locationInDreamSettingsProvider.get();
    instance.firstEnterAdSettings = firstEnterAdSettingsProvider.get();
    instance.isNoAdPayedSettings = isNoAdPayedSettingsProvider.get();
    // The billing helper is fetched here but only started by restoreNoAdPurchase, after all fields
    // are set.
    instance.iabHelper = iabHelperProvider.get();
    instance.spiceManager = spiceManagerProvider.get();
    instance.loadDreamsRequest = loadDreamsRequestProvider.get();
    instance.loadDreamsCallbackWrapper = loadDreamsCallbackWrapperProvider.get();
    // Assigned last. onCreate reads none of these fields until mainModule.inject returns, so the
    // order of these assignments does not matter to it.
    instance.userIdSettings = userIdSettingsProvider.get();
  }

  /**
   * Builds a new injector on each call and keeps no shared instance.
   */
  public static MembersInjector<DreamCatcherApplication> create(
      MembersInjector<Application> supertypeInjector,
      Provider<AdRequest> adRequestProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<DreamAnalyzerClient> dreamAnalyzerClientProvider,
      Provider<TextSettingsString> alarmSoundSettingsProvider,
      Provider<TextSettingsInteger> wakeThresholdSettingsProvider,
      Provider<TextSettingsInteger> shakeSensitivitySettingsProvider,
      Provider<TextSettingsInteger> soundSensitivitySettingsProvider,
      Provider<TextSettingsBoolean> firstEnterSettingsProvider,
      Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider,
      Provider<TextSettingsBoolean> allDreamsPublicSettingsProvider,
      Provider<TextSettingsBoolean> locationInDreamSettingsProvider,
      Provider<TextSettingsBoolean> firstEnterAdSettingsProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<IabHelper> iabHelperProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<LoadDreamsRequest> loadDreamsRequestProvider,
      Provider<LoadDreamsCallbackWrapper> loadDreamsCallbackWrapperProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    // Arguments pass through in the constructor's order, which must match position for position,
    // because the compiler cannot tell same-typed settings providers apart.
    return new DreamCatcherApplication_MembersInjector(
        supertypeInjector,
        adRequestProvider,
        interstitialAdProvider,
        dreamAnalyzerClientProvider,
        alarmSoundSettingsProvider,
        wakeThresholdSettingsProvider,
        shakeSensitivitySettingsProvider,
        soundSensitivitySettingsProvider,
        firstEnterSettingsProvider,
        nextDreamPublicSettingsProvider,
        allDreamsPublicSettingsProvider,
        locationInDreamSettingsProvider,
        firstEnterAdSettingsProvider,
        isNoAdPayedSettingsProvider,
        iabHelperProvider,
        spiceManagerProvider,
        loadDreamsRequestProvider,
        loadDreamsCallbackWrapperProvider,
        userIdSettingsProvider);
  }
}
