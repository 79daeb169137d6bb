/*
 * Fills the injected fields of a JournalFragment. It keeps one Provider per field plus an injector
 * for the BaseRestFragment parent, and injectMembers first runs the parent injector and then
 * assigns each field from a get() on its provider. The static create method builds it from those
 * providers, and the constructor stores them unchanged. The fields it writes have package access
 * in JournalFragment, which is why this class sits in the same package.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter.DreamsAdapter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.DreamListOnMenuItemClick;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.LoadDreamsCallbackWrapper;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.creator.DreamListCreator;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.rest.api.dream.get.LoadDreamsRequest;

import com.google.android.gms.ads.InterstitialAd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalFragment_MembersInjector implements MembersInjector<JournalFragment> {
  /**
   * Run before the fragment's own fields are set, so the BaseRestFragment part is filled first.
   */
  private final MembersInjector<BaseRestFragment<DreamModel[]>> supertypeInjector;
  private final Provider<LoadDreamsObservable> loadDreamsObservableProvider;
  private final Provider<DreamsAdapter> adapterProvider;
  private final Provider<DreamListOnMenuItemClick> dreamListOnMenuItemClickProvider;
  private final Provider<LoadDreamsRequest> loadDreamsRequestProvider;
  private final Provider<InterstitialAd> interstitialAdProvider;
  private final Provider<LoadDreamsCallbackWrapper> loadDreamsCallbackWrapperProvider;
  /**
   * Both settings providers have the type TextSettingsBoolean, so only their parameter position
   * tells them apart. Swapping them in the create call would swap the no-ad flag and the
   * dream-created flag in the fragment.
   */
  private final Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider;
  private final Provider<TextSettingsBoolean> dreamWasCreatedSettingsProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  private final Provider<DreamListCreator> dreamListCreatorProvider;

  public JournalFragment_MembersInjector(
      MembersInjector<BaseRestFragment<DreamModel[]>> supertypeInjector,
      Provider<LoadDreamsObservable> loadDreamsObservableProvider,
      Provider<DreamsAdapter> adapterProvider,
      Provider<DreamListOnMenuItemClick> dreamListOnMenuItemClickProvider,
      Provider<LoadDreamsRequest> loadDreamsRequestProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<LoadDreamsCallbackWrapper> loadDreamsCallbackWrapperProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<TextSettingsBoolean> dreamWasCreatedSettingsProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DreamListCreator> dreamListCreatorProvider) {
    // These asserts only check when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and fails later with a NullPointerException on the first injectMembers
    // call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loadDreamsObservableProvider != null;
    this.loadDreamsObservableProvider = loadDreamsObservableProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dreamListOnMenuItemClickProvider != null;
    this.dreamListOnMenuItemClickProvider = dreamListOnMenuItemClickProvider;
    assert loadDreamsRequestProvider != null;
    this.loadDreamsRequestProvider = loadDreamsRequestProvider;
    assert interstitialAdProvider != null;
    this.interstitialAdProvider = interstitialAdProvider;
    assert loadDreamsCallbackWrapperProvider != null;
    this.loadDreamsCallbackWrapperProvider = loadDreamsCallbackWrapperProvider;
    assert isNoAdPayedSettingsProvider != null;
    this.isNoAdPayedSettingsProvider = isNoAdPayedSettingsProvider;
    assert dreamWasCreatedSettingsProvider != null;
    this.dreamWasCreatedSettingsProvider = dreamWasCreatedSettingsProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
    assert dreamListCreatorProvider != null;
    this.dreamListCreatorProvider = dreamListCreatorProvider;
  }

  @Override
  public void injectMembers(JournalFragment instance) {
    // A null target is rejected before any provider is consulted, so no provider work is done for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two fragments share one object depends on how
    // each provider was built, not on this class.
    instance.loadDreamsObservable = loadDreamsObservableProvider.get();
    instance.adapter = adapterProvider.get();
    instance.dreamListOnMenuItemClick = dreamListOnMenuItemClickProvider.get();
    instance.loadDreamsRequest = loadDreamsRequestProvider.get();
    instance.interstitialAd = interstitialAdProvider.get();
    instance.loadDreamsCallbackWrapper = loadDreamsCallbackWrapperProvider.get();
    instance.isNoAdPayedSettings = isNoAdPayedSettingsProvider.get();
    instance.dreamWasCreatedSettings = dreamWasCreatedSettingsProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.dreamListCreator = dreamListCreatorProvider.get();
  }

  /**
   * Arguments must come in the same order as the constructor's, including the two settings
   * providers of equal type, since they are passed through unchanged.
   */
  public static MembersInjector<JournalFragment> create(
      MembersInjector<BaseRestFragment<DreamModel[]>> supertypeInjector,
      Provider<LoadDreamsObservable> loadDreamsObservableProvider,
      Provider<DreamsAdapter> adapterProvider,
      Provider<DreamListOnMenuItemClick> dreamListOnMenuItemClickProvider,
      Provider<LoadDreamsRequest> loadDreamsRequestProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<LoadDreamsCallbackWrapper> loadDreamsCallbackWrapperProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<TextSettingsBoolean> dreamWasCreatedSettingsProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DreamListCreator> dreamListCreatorProvider) {
    return new JournalFragment_MembersInjector(
        supertypeInjector,
        loadDreamsObservableProvider,
        adapterProvider,
        dreamListOnMenuItemClickProvider,
        loadDreamsRequestProvider,
        interstitialAdProvider,
        loadDreamsCallbackWrapperProvider,
        isNoAdPayedSettingsProvider,
        dreamWasCreatedSettingsProvider,
        connectivityManagerProvider,
        dreamListCreatorProvider);
  }
}
