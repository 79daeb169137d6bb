/*
 * Fills a main fragment's injected fields from six providers held at construction. injectMembers
 * runs the base fragment's injector first. It then takes one value from each provider for the two
 * integer settings, the analyzer client, the interstitial ad and the two boolean settings. create
 * is a static factory that forwards its arguments to the constructor in the same order.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.main;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import com.google.android.gms.ads.InterstitialAd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector
    implements MembersInjector<MainFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Two providers share the type TextSettingsInteger and two share TextSettingsBoolean, so only
   * their position in the argument list decides which field each one fills. Swapping them still
   * compiles but crosses the settings.
   */
  private final Provider<TextSettingsInteger> wakeThresholdSettingsProvider;
  private final Provider<TextSettingsInteger> alarmDelaySettingsProvider;
  private final Provider<DreamAnalyzerClient> alarmClientProvider;
  private final Provider<InterstitialAd> interstitialAdProvider;
  private final Provider<TextSettingsBoolean> firstEnterAdSettingsProvider;
  private final Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider;

  public MainFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TextSettingsInteger> wakeThresholdSettingsProvider,
      Provider<TextSettingsInteger> alarmDelaySettingsProvider,
      Provider<DreamAnalyzerClient> alarmClientProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<TextSettingsBoolean> firstEnterAdSettingsProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider) {
    // The asserts check the arguments against null only when the runtime enables assertions.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert wakeThresholdSettingsProvider != null;
    this.wakeThresholdSettingsProvider = wakeThresholdSettingsProvider;
    assert alarmDelaySettingsProvider != null;
    this.alarmDelaySettingsProvider = alarmDelaySettingsProvider;
    assert alarmClientProvider != null;
    this.alarmClientProvider = alarmClientProvider;
    assert interstitialAdProvider != null;
    this.interstitialAdProvider = interstitialAdProvider;
    assert firstEnterAdSettingsProvider != null;
    this.firstEnterAdSettingsProvider = firstEnterAdSettingsProvider;
    assert isNoAdPayedSettingsProvider != null;
    this.isNoAdPayedSettingsProvider = isNoAdPayedSettingsProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A null instance is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share the same settings, client or ad
    // object depends on how each provider was bound.
    supertypeInjector.injectMembers(instance);
    instance.wakeThresholdSettings = wakeThresholdSettingsProvider.get();
    instance.alarmDelaySettings = alarmDelaySettingsProvider.get();
    instance.alarmClient = alarmClientProvider.get();
    instance.interstitialAd = interstitialAdProvider.get();
    instance.firstEnterAdSettings = firstEnterAdSettingsProvider.get();
    instance.isNoAdPayedSettings = isNoAdPayedSettingsProvider.get();
  }

  public static MembersInjector<MainFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TextSettingsInteger> wakeThresholdSettingsProvider,
      Provider<TextSettingsInteger> alarmDelaySettingsProvider,
      Provider<DreamAnalyzerClient> alarmClientProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<TextSettingsBoolean> firstEnterAdSettingsProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider) {
    // The argument order here must match the constructor's, since the same-typed pairs would be
    // accepted in either order.
    return new MainFragment_MembersInjector(supertypeInjector, wakeThresholdSettingsProvider, alarmDelaySettingsProvider, alarmClientProvider, interstitialAdProvider, firstEnterAdSettingsProvider, isNoAdPayedSettingsProvider);
  }
}
