/*
 * Fills a details fragment's injected fields from a set of providers. The constructor, or the
 * static create factory, keeps one provider per field plus an injector for the BaseRestFragment
 * superclass. injectMembers rejects null, injects the superclass members first and then sets each
 * field to its provider's current value, so the fragment's own fields are set after everything it
 * inherits.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.AudioDreamDetailPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.PhotoDetailDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.VideoDetailDreamPart;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.android.gms.ads.InterstitialAd;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit.client.Response;

public final class DreamDetailFragment_MembersInjector implements MembersInjector<DreamDetailFragment> {
  /**
   * Handles the fields declared by BaseRestFragment and runs before this class sets any of its
   * own.
   */
  private final MembersInjector<BaseRestFragment<Response>> supertypeInjector;
  /**
   * Each provider is asked on every injectMembers call, so whether two fragments share an instance
   * depends on how that provider is bound, not on this class.
   */
  private final Provider<TransferUtility> transferUtilityProvider;
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<DreamTempProvider> dreamTempProvider;
  private final Provider<InterstitialAd> interstitialAdProvider;
  private final Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider;
  private final Provider<AudioDreamDetailPart> audioDreamDetailPartProvider;
  private final Provider<PhotoDetailDreamPart> photoDetailDreamPartProvider;
  private final Provider<VideoDetailDreamPart> videoDetailDreamPartProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public DreamDetailFragment_MembersInjector(
      MembersInjector<BaseRestFragment<Response>> supertypeInjector,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<DreamTempProvider> dreamTempProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<AudioDreamDetailPart> audioDreamDetailPartProvider,
      Provider<PhotoDetailDreamPart> photoDetailDreamPartProvider,
      Provider<VideoDetailDreamPart> videoDetailDreamPartProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert dreamTempProvider != null;
    this.dreamTempProvider = dreamTempProvider;
    assert interstitialAdProvider != null;
    this.interstitialAdProvider = interstitialAdProvider;
    assert isNoAdPayedSettingsProvider != null;
    this.isNoAdPayedSettingsProvider = isNoAdPayedSettingsProvider;
    assert audioDreamDetailPartProvider != null;
    this.audioDreamDetailPartProvider = audioDreamDetailPartProvider;
    assert photoDetailDreamPartProvider != null;
    this.photoDetailDreamPartProvider = photoDetailDreamPartProvider;
    assert videoDetailDreamPartProvider != null;
    this.videoDetailDreamPartProvider = videoDetailDreamPartProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public void injectMembers(DreamDetailFragment instance) {
    // A null fragment is refused with an explicit NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, so anything the base class receives is in place before the
    // fragment's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.transferUtility = transferUtilityProvider.get();
    instance.dreamProvider = dreamProvider.get();
    instance.dreamTempProvider = dreamTempProvider.get();
    instance.interstitialAd = interstitialAdProvider.get();
    instance.isNoAdPayedSettings = isNoAdPayedSettingsProvider.get();
    // The parts, like every other field, come from get on each call; injecting the same fragment
    // twice replaces all of them.
    instance.audioDreamDetailPart = audioDreamDetailPartProvider.get();
    instance.photoDetailDreamPart = photoDetailDreamPartProvider.get();
    instance.videoDetailDreamPart = videoDetailDreamPartProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  /**
   * Static factory with the same parameters as the constructor; it adds nothing beyond the
   * constructor call.
   */
  public static MembersInjector<DreamDetailFragment> create(
      MembersInjector<BaseRestFragment<Response>> supertypeInjector,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<DreamTempProvider> dreamTempProvider,
      Provider<InterstitialAd> interstitialAdProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<AudioDreamDetailPart> audioDreamDetailPartProvider,
      Provider<PhotoDetailDreamPart> photoDetailDreamPartProvider,
      Provider<VideoDetailDreamPart> videoDetailDreamPartProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new DreamDetailFragment_MembersInjector(supertypeInjector, transferUtilityProvider, dreamProvider, dreamTempProvider, interstitialAdProvider, isNoAdPayedSettingsProvider, audioDreamDetailPartProvider, photoDetailDreamPartProvider, videoDetailDreamPartProvider, connectivityManagerProvider);
  }
}
