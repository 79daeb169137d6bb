/*
 * Fills the injectable fields of an EditDreamFragment. injectMembers first runs the base-class
 * injector for BaseRestFragment<DreamModel>, then assigns eighteen fields, each from its own
 * Provider. The providers are handed in once, through create or the constructor, and kept for the
 * life of this injector, so every injectMembers call asks each provider again for a value. Callers
 * get an instance from create and call injectMembers on a fragment before it touches any of these
 * fields.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesSaveObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesUpdateObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.AudioEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.EditDreamViewLayer;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.PhotoEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.ValidatorPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.VideoEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.locator.LocationSingleUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is one final provider per injected field plus the supertype injector, so one
 * instance can fill any number of fragments.
 */
public final class EditDreamFragment_MembersInjector implements MembersInjector<EditDreamFragment> {
  /**
   * Sets the fields declared in BaseRestFragment. injectMembers runs it before any field of this
   * class is assigned.
   */
  private final MembersInjector<BaseRestFragment<DreamModel>> supertypeInjector;
  private final Provider<EditDreamViewLayer> editDreamViewLayerProvider;
  /**
   * Despite the field name, this supplies a DreamAnalyzerClient, which goes into the fragment's
   * alarmClient field.
   */
  private final Provider<DreamAnalyzerClient> alarmClientProvider;
  private final Provider<MediaResources> mediaResourcesProvider;
  private final Provider<ValidatorPart> validatorPartProvider;
  private final Provider<AudioEditDreamPart> audioEditDreamPartProvider;
  private final Provider<TagProvider> tagProvider;
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<DreamTempProvider> dreamTempProvider;
  private final Provider<VideoEditDreamPart> videoEditDreamPartProvider;
  private final Provider<PhotoEditDreamPart> photoEditDreamPartProvider;
  private final Provider<TextSettingsInteger> userIdSettingsProvider;
  /**
   * The three TextSettingsBoolean providers share one type, so only their position in the
   * constructor and create parameter lists tells them apart. Swapping two of these arguments would
   * still compile, and would quietly wire the wrong setting into the fragment.
   */
  private final Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider;
  private final Provider<TextSettingsBoolean> locationInDreamSettingsProvider;
  private final Provider<TextSettingsBoolean> dreamWasCreatedSettingsProvider;
  private final Provider<LocationSingleUpdater> locationSingleUpdaterProvider;
  private final Provider<MediaResourcesUpdateObservable> mediaResourcesUpdateObservableProvider;
  private final Provider<MediaResourcesSaveObservable> mediaResourcesSaveObservableProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Stores the nineteen collaborators in parameter order. That order must stay in step with create
   * and with the assignments in injectMembers.
   */
  public EditDreamFragment_MembersInjector(
      MembersInjector<BaseRestFragment<DreamModel>> supertypeInjector,
      Provider<EditDreamViewLayer> editDreamViewLayerProvider,
      Provider<DreamAnalyzerClient> alarmClientProvider,
      Provider<MediaResources> mediaResourcesProvider,
      Provider<ValidatorPart> validatorPartProvider,
      Provider<AudioEditDreamPart> audioEditDreamPartProvider,
      Provider<TagProvider> tagProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<DreamTempProvider> dreamTempProvider,
      Provider<VideoEditDreamPart> videoEditDreamPartProvider,
      Provider<PhotoEditDreamPart> photoEditDreamPartProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider,
      Provider<TextSettingsBoolean> locationInDreamSettingsProvider,
      Provider<TextSettingsBoolean> dreamWasCreatedSettingsProvider,
      Provider<LocationSingleUpdater> locationSingleUpdaterProvider,
      Provider<MediaResourcesUpdateObservable> mediaResourcesUpdateObservableProvider,
      Provider<MediaResourcesSaveObservable> mediaResourcesSaveObservableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is, and it surfaces later as a NullPointerException inside injectMembers when that
    // provider is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert editDreamViewLayerProvider != null;
    this.editDreamViewLayerProvider = editDreamViewLayerProvider;
    assert alarmClientProvider != null;
    this.alarmClientProvider = alarmClientProvider;
    assert mediaResourcesProvider != null;
    this.mediaResourcesProvider = mediaResourcesProvider;
    assert validatorPartProvider != null;
    this.validatorPartProvider = validatorPartProvider;
    assert audioEditDreamPartProvider != null;
    this.audioEditDreamPartProvider = audioEditDreamPartProvider;
    assert tagProvider != null;
    this.tagProvider = tagProvider;
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert dreamTempProvider != null;
    this.dreamTempProvider = dreamTempProvider;
    assert videoEditDreamPartProvider != null;
    this.videoEditDreamPartProvider = videoEditDreamPartProvider;
    assert photoEditDreamPartProvider != null;
    this.photoEditDreamPartProvider = photoEditDreamPartProvider;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
    assert nextDreamPublicSettingsProvider != null;
    this.nextDreamPublicSettingsProvider = nextDreamPublicSettingsProvider;
    assert locationInDreamSettingsProvider != null;
    this.locationInDreamSettingsProvider = locationInDreamSettingsProvider;
    assert dreamWasCreatedSettingsProvider != null;
    this.dreamWasCreatedSettingsProvider = dreamWasCreatedSettingsProvider;
    assert locationSingleUpdaterProvider != null;
    this.locationSingleUpdaterProvider = locationSingleUpdaterProvider;
    assert mediaResourcesUpdateObservableProvider != null;
    this.mediaResourcesUpdateObservableProvider = mediaResourcesUpdateObservableProvider;
    assert mediaResourcesSaveObservableProvider != null;
    this.mediaResourcesSaveObservableProvider = mediaResourcesSaveObservableProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public void injectMembers(EditDreamFragment instance) {
    // A null fragment is rejected at once with an explicit message, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, so whatever the supertype injector sets is already in place when
    // the subclass fields below are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection. Whether two fragments receive the same object depends on
    // how each provider was bound, not on this class. If a get() throws, every field after it
    // stays unset and the fragment is left partly injected.
    instance.editDreamViewLayer = editDreamViewLayerProvider.get();
    instance.alarmClient = alarmClientProvider.get();
    instance.mediaResources = mediaResourcesProvider.get();
    instance.validatorPart = validatorPartProvider.get();
    instance.audioEditDreamPart = audioEditDreamPartProvider.get();
    instance.tagProvider = tagProvider.get();
    instance.dreamProvider = dreamProvider.get();
    instance.dreamTempProvider = dreamTempProvider.get();
    instance.videoEditDreamPart = videoEditDreamPartProvider.get();
    instance.photoEditDreamPart = photoEditDreamPartProvider.get();
    instance.userIdSettings = userIdSettingsProvider.get();
    instance.nextDreamPublicSettings = nextDreamPublicSettingsProvider.get();
    instance.locationInDreamSettings = locationInDreamSettingsProvider.get();
    instance.dreamWasCreatedSettings = dreamWasCreatedSettingsProvider.get();
    instance.locationSingleUpdater = locationSingleUpdaterProvider.get();
    // MediaResourcesUpdateObservable extends MediaResourcesSaveObservable, yet each of the two
    // fields is filled from its own provider, so this code does not tie them to one object.
    instance.mediaResourcesUpdateObservable = mediaResourcesUpdateObservableProvider.get();
    instance.mediaResourcesSaveObservable = mediaResourcesSaveObservableProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  /**
   * Passes its nineteen arguments, in the same order, to the constructor, so the null asserts
   * happen there.
   */
  public static MembersInjector<EditDreamFragment> create(
      MembersInjector<BaseRestFragment<DreamModel>> supertypeInjector,
      Provider<EditDreamViewLayer> editDreamViewLayerProvider,
      Provider<DreamAnalyzerClient> alarmClientProvider,
      Provider<MediaResources> mediaResourcesProvider,
      Provider<ValidatorPart> validatorPartProvider,
      Provider<AudioEditDreamPart> audioEditDreamPartProvider,
      Provider<TagProvider> tagProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<DreamTempProvider> dreamTempProvider,
      Provider<VideoEditDreamPart> videoEditDreamPartProvider,
      Provider<PhotoEditDreamPart> photoEditDreamPartProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider,
      Provider<TextSettingsBoolean> locationInDreamSettingsProvider,
      Provider<TextSettingsBoolean> dreamWasCreatedSettingsProvider,
      Provider<LocationSingleUpdater> locationSingleUpdaterProvider,
      Provider<MediaResourcesUpdateObservable> mediaResourcesUpdateObservableProvider,
      Provider<MediaResourcesSaveObservable> mediaResourcesSaveObservableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new EditDreamFragment_MembersInjector(
        supertypeInjector,
        editDreamViewLayerProvider,
        alarmClientProvider,
        mediaResourcesProvider,
        validatorPartProvider,
        audioEditDreamPartProvider,
        tagProvider,
        dreamProvider,
        dreamTempProvider,
        videoEditDreamPartProvider,
        photoEditDreamPartProvider,
        userIdSettingsProvider,
        nextDreamPublicSettingsProvider,
        locationInDreamSettingsProvider,
        dreamWasCreatedSettingsProvider,
        locationSingleUpdaterProvider,
        mediaResourcesUpdateObservableProvider,
        mediaResourcesSaveObservableProvider,
        connectivityManagerProvider);
  }
}
