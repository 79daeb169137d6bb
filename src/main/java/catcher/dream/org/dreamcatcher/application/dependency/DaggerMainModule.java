/*
 * Wires the app's object graph: a builder collects module instances, the constructor turns them
 * into a network of providers and member injectors, and each inject method pushes the needed
 * values into an already-created Android object. Construction runs in two phases, initialize then
 * initialize1, and each provider is built only after the providers it reads, because each factory
 * keeps the provider references it was given. Providers wrapped with ScopedProvider hand out one
 * shared instance for the life of this component. Bare factories build a fresh value on each
 * get(). All mutable state lives in the provider fields, which are assigned once during
 * construction and only read afterwards.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.BaseAuthenticationFragment;
import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.BaseRestFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.dream.dependency.DreamModule;
import catcher.dream.org.dreamcatcher.activity.dream.fragment.dreaming.DreamFragment;
import catcher.dream.org.dreamcatcher.activity.dream.fragment.dreaming.DreamFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.help.HelpFragment;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_GetConnectivityManagerFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_GetS3ClientFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_GetTransferUtilityFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_GetVisibilitySetterFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideDreamsAdapterFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideCallbackManagerFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideCognitoCachingCredentialsProviderFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideDeleteGroupS3ObservableFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideDeleteMediaResourceObservableFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideDreamListObservableFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideDreamTitlePredictorFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideSaveButtonPartFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideTagDreamPredictorFactory;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule_ProvideViewLayerFactory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.DreamDetailFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.DreamDetailFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.AudioDreamDetailPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.AudioDreamDetailPart_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.PhotoDetailDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.PhotoDetailDreamPart_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.VideoDetailDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.VideoDetailDreamPart_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.EditDreamFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.EditDreamFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesSaveObservable_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesUpdateObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesUpdateObservable_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.RecordSoundDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.RecordSoundDialog_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.ResourceSourceDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.ResourceSourceDialog_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.AudioEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.AudioEditDreamPart_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.EditDreamViewLayer;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.PhotoEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.PhotoEditDreamPart_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.ValidatorPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.VideoEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.VideoEditDreamPart_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.AudioResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.AudioResource_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.PhotoResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.PhotoResource_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.ThumbnailResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.ThumbnailResource_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.VideoResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.VideoResource_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.JournalFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.JournalFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter.DreamsAdapter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteGroupS3Observable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveDreamsObservable_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveTagsObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.SaveTagsObservable_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.DreamListOnMenuItemClick;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.DreamListOnMenuItemClick_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.LoadDreamsCallbackWrapper;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.LoadDreamsCallbackWrapper_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.creator.DreamListCreator;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.creator.DreamListCreator_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog.ShareDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog.ShareDialog_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog.ShareDialog_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook.SenderLinkToFacebook;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook.SenderLinkToFacebook_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook.SenderToFacebook;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.facebook.SenderToFacebook_Factory;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.twitter.SenderToTwitter_Factory;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.main.dependency.MainActivityModule;
import catcher.dream.org.dreamcatcher.activity.main.dependency.MainActivityModule_ProvideEditTextValidatorFactory;
import catcher.dream.org.dreamcatcher.activity.main.dependency.MainActivityModule_ProvideEmailEditTextValidatorFactory;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmailEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.login.LoginFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.login.LoginFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup.SignUpFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup.SignUpFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.MainFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.MainFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.search.dream.fragment.SearchDreamFragment;
import catcher.dream.org.dreamcatcher.activity.search.dream.fragment.SearchDreamFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTagPredictor;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTitlePredictor;
import catcher.dream.org.dreamcatcher.activity.search.tag.dependency.SearchTagModule;
import catcher.dream.org.dreamcatcher.activity.search.tag.dependency.SearchTagModule_ProvideTagAdapterFactory;
import catcher.dream.org.dreamcatcher.activity.search.tag.dependency.SearchTagModule_ProvideTagObservableFactory;
import catcher.dream.org.dreamcatcher.activity.search.tag.dependency.SearchTagModule_ProvideTagPredictorFactory;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.SearchTagFragment;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.SearchTagFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.adapter.SearchTagAdapter;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.background.SearchTagObservable;
import catcher.dream.org.dreamcatcher.activity.search.tag.predicator.SearchTagPredictor;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.SettingsFragment;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.SettingsFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.dependency.SettingsModule;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.dependency.SettingsModule_ProvideShakeEdgesScalingFactory;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.dependency.SettingsModule_ProvideSoundEdgesScalingFactory;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.ShakeEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.SoundEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.PrivacySettingsFragment;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.PrivacySettingsFragment_MembersInjector;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient_Factory;
import catcher.dream.org.dreamcatcher.analyzer.dependency.DreamAnalyzerModule;
import catcher.dream.org.dreamcatcher.analyzer.dependency.DreamAnalyzerModule_ProvideDreamThresholdFactory;
import catcher.dream.org.dreamcatcher.analyzer.dependency.DreamAnalyzerModule_ProvideSensorFactory;
import catcher.dream.org.dreamcatcher.analyzer.dependency.DreamAnalyzerModule_ProvideSensorManagerFactory;
import catcher.dream.org.dreamcatcher.analyzer.dependency.DreamAnalyzerModule_ProvideShakeEdgesScalingFactory;
import catcher.dream.org.dreamcatcher.analyzer.dependency.DreamAnalyzerModule_ProvideSoundEdgesScalingFactory;
import catcher.dream.org.dreamcatcher.analyzer.meter.shake.ShakeMeter;
import catcher.dream.org.dreamcatcher.analyzer.meter.shake.ShakeMeter_Factory;
import catcher.dream.org.dreamcatcher.analyzer.meter.shake.scaling.ShakeEdgesScalingAlarm;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter_Factory;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.scaling.SoundEdgesScalingAlarm;
import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService;
import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService_MembersInjector;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound_Factory;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication_MembersInjector;
import catcher.dream.org.dreamcatcher.database.DatabaseHelper;
import catcher.dream.org.dreamcatcher.database.DatabaseHelper_MembersInjector;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_IsNoAdPayedSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideAlarmDelayFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideAlarmSoundFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideAllDreamsPublicSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideDreamLocalProviderFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideDreamProviderFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideDreamWasCreatedSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideFirstAdEnterSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideFirstEnterSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideLocationInDreamSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideNextDreamPublicSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideShakeSensitivityFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideSoundSensitivityFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideTagProviderFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideUserCredentialSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideUserIdSettingsFactory;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule_ProvideWakeThresholdFactory;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.locator.LocationSingleUpdater;
import catcher.dream.org.dreamcatcher.locator.LocationSingleUpdater_Factory;
import catcher.dream.org.dreamcatcher.rest.api.dream.get.LoadDreamsRequest;
import catcher.dream.org.dreamcatcher.rest.api.dream.get.LoadDreamsRequest_Factory;
import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;
import catcher.dream.org.dreamcatcher.rest.dependency.RestModule;
import catcher.dream.org.dreamcatcher.rest.dependency.RestModule_ProvideAuthRequestInterceptorFactory;
import catcher.dream.org.dreamcatcher.rest.service.SendLocalDreamsService;
import catcher.dream.org.dreamcatcher.rest.service.SendLocalDreamsService_MembersInjector;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.SampleRetrofitSpiceService;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.SampleRetrofitSpiceService_MembersInjector;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.callback.AuthRequestInterceptor;
import catcher.dream.org.dreamcatcher.utils.DreamThreshold;
import catcher.dream.org.dreamcatcher.utils.billing.IabHelper;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.facebook.CallbackManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit.client.Response;

/**
 * Implements MainModule by keeping one field per binding; a field holding a ScopedProvider is the
 * single owner of a cached instance, so two inject calls that read the same field share one
 * object, while fields holding plain factories give each consumer its own.
 */
public final class DaggerMainModule implements MainModule {
  /**
   * Member injectors hold the provider list for one target type and write those values into the
   * target's injectable fields when injectMembers runs; they are built once and reused for every
   * inject call of that type.
   */
  private MembersInjector<DreamCatcherApplication> dreamCatcherApplicationMembersInjector;
  /**
   * The root dependency: almost every settings, sensor, adapter and validator provider reads the
   * context from here, so it must be the first field assigned.
   */
  private Provider<Context> provideContextProvider;
  /**
   * Not cached, so every consumer that pulls an AdRequest gets whatever the module method returns
   * on that call.
   */
  private Provider<AdRequest> provideAdRequestProvider;
  private Provider<InterstitialAd> provideInterstitialAdProvider;
  private Provider<DreamCatcherApplication> provideDreamCatcherApplicationProvider;
  private Provider<DreamAnalyzerClient> dreamAnalyzerClientProvider;
  private Provider<AlarmSound> alarmSoundProvider;
  private Provider<Application> provideApplicationProvider;
  /**
   * Several setting fields share the types TextSettingsString, TextSettingsInteger or
   * TextSettingsBoolean; they are kept apart only by which DatabaseModule method backs them, so
   * swapping two field references would compile but feed the wrong setting.
   */
  private Provider<TextSettingsString> provideAlarmSoundProvider;
  private Provider<Bus> provideBusProvider;
  private MembersInjector<DreamFragment> dreamFragmentMembersInjector;
  /**
   * Built from the sound sensitivity setting; a different binding from
   * provideSoundEdgesScalingProvider1 further down, which has another type and another module.
   */
  private Provider<SoundEdgesScalingAlarm> provideSoundEdgesScalingProvider;
  /**
   * Plain factory: DreamAnalyzerService, MainActivity and RecordSoundDialog each receive a
   * separately constructed SoundMeter, unlike the single shared ShakeMeter.
   */
  private Provider<SoundMeter> soundMeterProvider;
  private Provider<SensorManager> provideSensorManagerProvider;
  private Provider<Sensor> provideSensorProvider;
  private Provider<ShakeEdgesScalingAlarm> provideShakeEdgesScalingProvider;
  private Provider<ShakeMeter> shakeMeterProvider;
  private Provider<TextSettingsInteger> provideAlarmDelayProvider;
  private Provider<DreamThreshold> provideDreamThresholdProvider;
  private MembersInjector<DreamAnalyzerService> dreamAnalyzerServiceMembersInjector;
  private MembersInjector<MainFragment> mainFragmentMembersInjector;
  private Provider<TextSettingsInteger> provideWakeThresholdProvider;
  private Provider<TextSettingsInteger> provideShakeSensitivityProvider;
  private Provider<TextSettingsInteger> provideSoundSensitivityProvider;
  private Provider<TextSettingsBoolean> provideFirstEnterSettingsProvider;
  private Provider<TextSettingsBoolean> provideNextDreamPublicSettingsProvider;
  private Provider<TextSettingsBoolean> provideAllDreamsPublicSettingsProvider;
  private Provider<TextSettingsBoolean> provideLocationInDreamSettingsProvider;
  private Provider<TextSettingsBoolean> provideFirstAdEnterSettingsProvider;
  private Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider;
  private Provider<IabHelper> provideIabHelperProvider;
  private Provider<SpiceManager> provideSpiceManagerProvider;
  private Provider<TextSettingsInteger> provideUserIdSettingsProvider;
  private Provider<LoadDreamsRequest> loadDreamsRequestProvider;
  private Provider<TagProvider> provideTagProvider;
  private Provider<SaveTagsObservable> saveTagsObservableProvider;
  private Provider<DreamProvider> provideDreamProvider;
  private Provider<SaveDreamsObservable> saveDreamsObservableProvider;
  private Provider<LoadDreamsCallbackWrapper> loadDreamsCallbackWrapperProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  /**
   * Four BaseRestFragment injectors exist, one per response type parameter (DreamModel,
   * DreamModel[], Response, LoginModelResponse); all four inject the same SpiceManager binding and
   * differ only in generic type and in which subclass injector chains onto them.
   */
  private MembersInjector<BaseRestFragment<DreamModel>> baseRestFragmentMembersInjector;
  private Provider<TextSettingsString> provideUserCredentialSettingsProvider;
  private Provider<CallbackManager> provideCallbackManagerProvider;
  /**
   * Adds nothing of its own; it forwards to the LoginModelResponse BaseRestFragment injector so
   * that sign-up and login fragments get the base-class fields set first.
   */
  private MembersInjector<BaseAuthenticationFragment<LoginModelResponse>> baseAuthenticationFragmentMembersInjector;
  private MembersInjector<EditDreamFragment> editDreamFragmentMembersInjector;
  private MembersInjector<BaseRestFragment<DreamModel[]>> baseRestFragmentMembersInjector1;
  private Provider<VisibilitySetter> getVisibilitySetterProvider;
  private Provider<EditDreamViewLayer> provideViewLayerProvider;
  private Provider<DreamTempProvider> provideDreamLocalProvider;
  private Provider<CognitoCachingCredentialsProvider> provideCognitoCachingCredentialsProvider;
  private Provider<AmazonS3Client> getS3ClientProvider;
  private Provider<DeleteS3Observable> provideDeleteMediaResourceObservableProvider;
  private Provider<TransferUtility> getTransferUtilityProvider;
  private Provider<AudioResource> audioResourceProvider;
  private Provider<VideoResource> videoResourceProvider;
  private Provider<PhotoResource> photoResourceProvider;
  private Provider<ThumbnailResource> thumbnailResourceProvider;
  private Provider<MediaResources> mediaResourcesProvider;
  private Provider<EmptyEditTextValidator> provideEditTextValidatorProvider;
  private Provider<ValidatorPart> provideSaveButtonPartProvider;
  private Provider<ConnectivityManager> getConnectivityManagerProvider;
  private Provider<AudioEditDreamPart> audioEditDreamPartProvider;
  private Provider<VideoEditDreamPart> videoEditDreamPartProvider;
  private Provider<PhotoEditDreamPart> photoEditDreamPartProvider;
  private Provider<TextSettingsBoolean> provideDreamWasCreatedSettingsProvider;
  private Provider<LocationSingleUpdater> locationSingleUpdaterProvider;
  private Provider<MediaResourcesUpdateObservable> mediaResourcesUpdateObservableProvider;
  private MembersInjector<BaseRestFragment<Response>> baseRestFragmentMembersInjector2;
  private Provider<LoadDreamsObservable> provideDreamListObservableProvider;
  private Provider<DreamsAdapter> provideDreamsAdapterProvider;
  private Provider<DeleteGroupS3Observable> provideDeleteGroupS3ObservableProvider;
  private Provider<SenderLinkToFacebook> senderLinkToFacebookProvider;
  private Provider<SenderToFacebook> senderToFacebookProvider;
  private MembersInjector<ShareDialog> shareDialogMembersInjector;
  private Provider<ShareDialog> shareDialogProvider;
  private Provider<DreamListOnMenuItemClick> dreamListOnMenuItemClickProvider;
  private Provider<DreamListCreator> dreamListCreatorProvider;
  private MembersInjector<JournalFragment> journalFragmentMembersInjector;
  private Provider<DreamTitlePredictor> provideDreamTitlePredictorProvider;
  private Provider<DreamTagPredictor> provideTagDreamPredictorProvider;
  private MembersInjector<SearchDreamFragment> searchDreamFragmentMembersInjector;
  private MembersInjector<DatabaseHelper> databaseHelperMembersInjector;
  private MembersInjector<BaseRestFragment<LoginModelResponse>> baseRestFragmentMembersInjector3;
  private Provider<AudioDreamDetailPart> audioDreamDetailPartProvider;
  private Provider<PhotoDetailDreamPart> photoDetailDreamPartProvider;
  private Provider<VideoDetailDreamPart> videoDetailDreamPartProvider;
  private MembersInjector<DreamDetailFragment> dreamDetailFragmentMembersInjector;
  private Provider<SearchTagObservable> provideTagObservableProvider;
  private Provider<SearchTagPredictor> provideTagPredictorProvider;
  private Provider<SearchTagAdapter> provideTagAdapterProvider;
  private MembersInjector<SearchTagFragment> searchTagFragmentMembersInjector;
  /**
   * Settings-screen scaling objects with no inputs; distinct from the analyzer's
   * ShakeEdgesScalingAlarm and SoundEdgesScalingAlarm, which are derived from the sensitivity
   * settings.
   */
  private Provider<ShakeEdgesScalingPercentage> provideShakeEdgesScalingProvider1;
  private Provider<SoundEdgesScalingPercentage> provideSoundEdgesScalingProvider1;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<RecordSoundDialog> recordSoundDialogMembersInjector;
  private Provider<EmailEditTextValidator> provideEmailEditTextValidatorProvider;
  private MembersInjector<SignUpFragment> signUpFragmentMembersInjector;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private MembersInjector<ResourceSourceDialog> resourceSourceDialogMembersInjector;
  private Provider<AuthRequestInterceptor> provideAuthRequestInterceptorProvider;
  private MembersInjector<SampleRetrofitSpiceService> sampleRetrofitSpiceServiceMembersInjector;
  private MembersInjector<PrivacySettingsFragment> privacySettingsFragmentMembersInjector;
  private MembersInjector<SendLocalDreamsService> sendLocalDreamsServiceMembersInjector;

  /**
   * Reached only through Builder.build, which has already filled in every module reference, so the
   * factories below can read builder fields without null checks.
   */
  private DaggerMainModule(Builder builder) {  
    // This check only fires when the JVM runs with assertions enabled; otherwise a null builder
    // fails on the first field read in initialize.
    assert builder != null;
    // initialize must run before initialize1: the second phase reads fields such as the visibility
    // setter, transfer utility, connectivity manager and media resources providers that only the
    // first phase assigns, and would otherwise capture nulls.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for creating the component; callers must set applicationModule before build, while
   * every other module may be left for build to default.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * First half of the wiring, assigned strictly in dependency order: each line may only reference
   * fields set on earlier lines, because the factories store the references they receive and a
   * not-yet-assigned field would be captured as null.
   */
  private void initialize(final Builder builder) {  
    // Scoped, so the module's context method runs once, on the first get(), and every later
    // consumer receives that same object.
    this.provideContextProvider = ScopedProvider.create(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Left unscoped and handed straight to the interstitial factory; because the interstitial
    // itself is cached, this request is in practice built only when the interstitial is first
    // requested, plus once per other consumer that asks for an AdRequest.
    this.provideAdRequestProvider = ApplicationModule_ProvideAdRequestFactory.create(builder.applicationModule, provideContextProvider);
    // Shared by the application, MainFragment, JournalFragment and DreamDetailFragment, so all of
    // them work with one interstitial instance for the component's lifetime.
    this.provideInterstitialAdProvider = ScopedProvider.create(ApplicationModule_ProvideInterstitialAdFactory.create(builder.applicationModule, provideContextProvider, provideAdRequestProvider));
    this.provideDreamCatcherApplicationProvider = ScopedProvider.create(ApplicationModule_ProvideDreamCatcherApplicationFactory.create(builder.applicationModule));
    // The analyzer client depends on the application object, not the plain context; both are
    // cached, so the client is created once, on first use, and reused by the application,
    // DreamFragment, MainFragment and EditDreamFragment.
    this.dreamAnalyzerClientProvider = ScopedProvider.create(DreamAnalyzerClient_Factory.create(provideDreamCatcherApplicationProvider));
    // Each setting below is scoped and keyed by the same context, so a value changed through one
    // consumer's object is seen by every other consumer holding that same object.
    this.provideAlarmSoundProvider = ScopedProvider.create(DatabaseModule_ProvideAlarmSoundFactory.create(builder.databaseModule, provideContextProvider));
    this.provideWakeThresholdProvider = ScopedProvider.create(DatabaseModule_ProvideWakeThresholdFactory.create(builder.databaseModule, provideContextProvider));
    this.provideShakeSensitivityProvider = ScopedProvider.create(DatabaseModule_ProvideShakeSensitivityFactory.create(builder.databaseModule, provideContextProvider));
    this.provideSoundSensitivityProvider = ScopedProvider.create(DatabaseModule_ProvideSoundSensitivityFactory.create(builder.databaseModule, provideContextProvider));
    this.provideFirstEnterSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideFirstEnterSettingsFactory.create(builder.databaseModule, provideContextProvider));
    this.provideNextDreamPublicSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideNextDreamPublicSettingsFactory.create(builder.databaseModule, provideContextProvider));
    this.provideAllDreamsPublicSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideAllDreamsPublicSettingsFactory.create(builder.databaseModule, provideContextProvider));
    this.provideLocationInDreamSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideLocationInDreamSettingsFactory.create(builder.databaseModule, provideContextProvider));
    this.provideFirstAdEnterSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideFirstAdEnterSettingsFactory.create(builder.databaseModule, provideContextProvider));
    this.isNoAdPayedSettingsProvider = ScopedProvider.create(DatabaseModule_IsNoAdPayedSettingsFactory.create(builder.databaseModule, provideContextProvider));
    // Not cached: every injection of IabHelper, into the application or PrivacySettingsFragment,
    // calls the module method again with the shared context.
    this.provideIabHelperProvider = ApplicationModule_ProvideIabHelperFactory.create(builder.applicationModule, provideContextProvider);
    // Also not cached; each BaseRestFragment subtype and each service that asks for a SpiceManager
    // triggers its own call to the module method.
    this.provideSpiceManagerProvider = ApplicationModule_ProvideSpiceManagerFactory.create(builder.applicationModule);
    this.provideUserIdSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideUserIdSettingsFactory.create(builder.databaseModule, provideContextProvider));
    // A constructor factory with a no-op members injector, so each get() builds a new request
    // whose only input is the user id setting.
    this.loadDreamsRequestProvider = LoadDreamsRequest_Factory.create(MembersInjectors.<LoadDreamsRequest>noOp(), provideUserIdSettingsProvider);
    // Tag and dream storage providers are keyed by the application object and cached, so the save
    // observables, list observables, edit and detail fragments and DatabaseHelper all share the
    // same store instances.
    this.provideTagProvider = ScopedProvider.create(DatabaseModule_ProvideTagProviderFactory.create(builder.databaseModule, provideDreamCatcherApplicationProvider));
    this.saveTagsObservableProvider = SaveTagsObservable_Factory.create(provideTagProvider);
    this.provideDreamProvider = ScopedProvider.create(DatabaseModule_ProvideDreamProviderFactory.create(builder.databaseModule, provideDreamCatcherApplicationProvider));
    this.saveDreamsObservableProvider = SaveDreamsObservable_Factory.create(provideDreamProvider);
    // The callback wrapper chains the two save observables; since those are unscoped, every new
    // wrapper gets fresh observable objects but they still write through the shared tag and dream
    // stores.
    this.loadDreamsCallbackWrapperProvider = LoadDreamsCallbackWrapper_Factory.create(provideContextProvider, provideUserIdSettingsProvider, saveTagsObservableProvider, saveDreamsObservableProvider);
    // The application takes eighteen bindings; the argument order must match the injector's
    // parameter order exactly, because several arguments share a type and a swap would still
    // compile.
    this.dreamCatcherApplicationMembersInjector = DreamCatcherApplication_MembersInjector.create(MembersInjectors.noOp(), provideAdRequestProvider, provideInterstitialAdProvider, dreamAnalyzerClientProvider, provideAlarmSoundProvider, provideWakeThresholdProvider, provideShakeSensitivityProvider, provideSoundSensitivityProvider, provideFirstEnterSettingsProvider, provideNextDreamPublicSettingsProvider, provideAllDreamsPublicSettingsProvider, provideLocationInDreamSettingsProvider, provideFirstAdEnterSettingsProvider, isNoAdPayedSettingsProvider, provideIabHelperProvider, provideSpiceManagerProvider, loadDreamsRequestProvider, loadDreamsCallbackWrapperProvider, provideUserIdSettingsProvider);
    // Assigned here rather than earlier because nothing above needs it; the alarm sound, Cognito
    // credentials and transfer utility providers that follow depend on it.
    this.provideApplicationProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.alarmSoundProvider = ScopedProvider.create(AlarmSound_Factory.create(provideApplicationProvider, provideAlarmSoundProvider));
    // The event bus is cached, so the DreamFragment and any other subscriber obtained from this
    // component post and receive on one bus.
    this.provideBusProvider = ScopedProvider.create(ApplicationModule_ProvideBusFactory.create(builder.applicationModule));
    // The first argument is the supertype injector; noOp means the parent class contributes no
    // injected fields, so only the alarm sound, bus and analyzer client are set.
    this.dreamFragmentMembersInjector = DreamFragment_MembersInjector.create(MembersInjectors.noOp(), alarmSoundProvider, provideBusProvider, dreamAnalyzerClientProvider);
    // Derived from the sound sensitivity setting when first requested and then frozen in the
    // scope; later edits to the setting reach it only if the scaling object reads the setting
    // itself.
    this.provideSoundEdgesScalingProvider = ScopedProvider.create(DreamAnalyzerModule_ProvideSoundEdgesScalingFactory.create(builder.dreamAnalyzerModule, provideSoundSensitivityProvider));
    this.soundMeterProvider = SoundMeter_Factory.create(provideSoundEdgesScalingProvider, provideContextProvider);
    // The sensor manager is cached and then used to pick the sensor, which is cached too, so the
    // shake meter always works with one manager and one sensor pair.
    this.provideSensorManagerProvider = ScopedProvider.create(DreamAnalyzerModule_ProvideSensorManagerFactory.create(builder.dreamAnalyzerModule, provideContextProvider));
    this.provideSensorProvider = ScopedProvider.create(DreamAnalyzerModule_ProvideSensorFactory.create(builder.dreamAnalyzerModule, provideSensorManagerProvider));
    this.provideShakeEdgesScalingProvider = ScopedProvider.create(DreamAnalyzerModule_ProvideShakeEdgesScalingFactory.create(builder.dreamAnalyzerModule, provideShakeSensitivityProvider));
    // Cached, unlike the sound meter: every consumer of ShakeMeter shares the same instance and
    // therefore the same listener state.
    this.shakeMeterProvider = ScopedProvider.create(ShakeMeter_Factory.create(provideSensorManagerProvider, provideSensorProvider, provideShakeEdgesScalingProvider));
    this.provideAlarmDelayProvider = ScopedProvider.create(DatabaseModule_ProvideAlarmDelayFactory.create(builder.databaseModule, provideContextProvider));
    // The dream threshold is built from the wake threshold setting once and then reused by the
    // analyzer service.
    this.provideDreamThresholdProvider = ScopedProvider.create(DreamAnalyzerModule_ProvideDreamThresholdFactory.create(builder.dreamAnalyzerModule, provideWakeThresholdProvider));
    // The service gets a new SoundMeter per injection but the shared ShakeMeter, alarm delay,
    // threshold and alarm sound.
    this.dreamAnalyzerServiceMembersInjector = DreamAnalyzerService_MembersInjector.create(MembersInjectors.noOp(), soundMeterProvider, shakeMeterProvider, provideAlarmDelayProvider, provideDreamThresholdProvider, alarmSoundProvider);
    // MainFragment reads the wake threshold and alarm delay settings directly, alongside the
    // shared analyzer client and the ad objects.
    this.mainFragmentMembersInjector = MainFragment_MembersInjector.create(MembersInjectors.noOp(), provideWakeThresholdProvider, provideAlarmDelayProvider, dreamAnalyzerClientProvider, provideInterstitialAdProvider, provideFirstAdEnterSettingsProvider, isNoAdPayedSettingsProvider);
    this.provideUserCredentialSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideUserCredentialSettingsFactory.create(builder.databaseModule, provideContextProvider));
    // Comes from JournalModule although MainActivity also uses it; being cached, the activity and
    // the Facebook senders share one CallbackManager.
    this.provideCallbackManagerProvider = ScopedProvider.create(JournalModule_ProvideCallbackManagerFactory.create(builder.journalModule));
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), alarmSoundProvider, soundMeterProvider, provideUserCredentialSettingsProvider, provideCallbackManagerProvider);
    // Used as the parent injector for EditDreamFragment, so the SpiceManager field is set before
    // the edit fragment's own fields.
    this.baseRestFragmentMembersInjector = BaseRestFragment_MembersInjector.create(MembersInjectors.noOp(), provideSpiceManagerProvider);
    this.getVisibilitySetterProvider = ScopedProvider.create(JournalModule_GetVisibilitySetterFactory.create(builder.journalModule));
    // A new view layer per get(), each wrapping the one cached VisibilitySetter.
    this.provideViewLayerProvider = JournalModule_ProvideViewLayerFactory.create(builder.journalModule, getVisibilitySetterProvider);
    // Credentials, S3 client and transfer utility form a cached chain: credentials from the
    // application, the client from the credentials, the transfer utility from client plus
    // application.
    this.provideCognitoCachingCredentialsProvider = ScopedProvider.create(JournalModule_ProvideCognitoCachingCredentialsProviderFactory.create(builder.journalModule, provideApplicationProvider));
    this.getS3ClientProvider = ScopedProvider.create(JournalModule_GetS3ClientFactory.create(builder.journalModule, provideCognitoCachingCredentialsProvider));
    // The delete observable is unscoped and built per consumer, but every instance talks to the
    // same cached S3 client.
    this.provideDeleteMediaResourceObservableProvider = JournalModule_ProvideDeleteMediaResourceObservableFactory.create(builder.journalModule, getS3ClientProvider);
    this.getTransferUtilityProvider = ScopedProvider.create(JournalModule_GetTransferUtilityFactory.create(builder.journalModule, getS3ClientProvider, provideApplicationProvider));
    // The four media resource types are wired identically: user id setting, delete observable and
    // transfer utility, each a fresh object per get().
    this.audioResourceProvider = AudioResource_Factory.create(MembersInjectors.<AudioResource>noOp(), provideUserIdSettingsProvider, provideDeleteMediaResourceObservableProvider, getTransferUtilityProvider);
    this.videoResourceProvider = VideoResource_Factory.create(MembersInjectors.<VideoResource>noOp(), provideUserIdSettingsProvider, provideDeleteMediaResourceObservableProvider, getTransferUtilityProvider);
    this.photoResourceProvider = PhotoResource_Factory.create(MembersInjectors.<PhotoResource>noOp(), provideUserIdSettingsProvider, provideDeleteMediaResourceObservableProvider, getTransferUtilityProvider);
    this.thumbnailResourceProvider = ThumbnailResource_Factory.create(MembersInjectors.<ThumbnailResource>noOp(), provideUserIdSettingsProvider, provideDeleteMediaResourceObservableProvider, getTransferUtilityProvider);
    // A new MediaResources per get(), holding a fresh audio, video, photo and thumbnail resource;
    // EditDreamFragment, ResourceSourceDialog and SendLocalDreamsService therefore never share
    // resource state.
    this.mediaResourcesProvider = MediaResources_Factory.create(audioResourceProvider, videoResourceProvider, photoResourceProvider, thumbnailResourceProvider);
    // Despite coming from MainActivityModule it is reused by the journal's save-button part and by
    // both authentication fragments.
    this.provideEditTextValidatorProvider = MainActivityModule_ProvideEditTextValidatorFactory.create(builder.mainActivityModule, provideContextProvider);
    // The save-button part needs both stores and a validator; a new part and a new validator are
    // built on each get().
    this.provideSaveButtonPartProvider = JournalModule_ProvideSaveButtonPartFactory.create(builder.journalModule, provideTagProvider, provideDreamProvider, provideEditTextValidatorProvider);
    // Not cached: each consumer gets the system service through the module method on each get().
    this.getConnectivityManagerProvider = JournalModule_GetConnectivityManagerFactory.create(builder.journalModule, provideContextProvider);
    this.audioEditDreamPartProvider = AudioEditDreamPart_Factory.create(MembersInjectors.<AudioEditDreamPart>noOp(), getVisibilitySetterProvider, getTransferUtilityProvider, getConnectivityManagerProvider);
  }

  /**
   * Second half of the wiring; it reads many fields from initialize, so it must run after it, and
   * keeps the same earlier-line-before-later-line rule.
   */
  private void initialize1(final Builder builder) {  
    // Temporary dream storage, cached and shared by the edit, journal, detail, privacy, list-menu,
    // database helper and sending service consumers.
    this.provideDreamLocalProvider = ScopedProvider.create(DatabaseModule_ProvideDreamLocalProviderFactory.create(builder.databaseModule, provideDreamCatcherApplicationProvider));
    this.videoEditDreamPartProvider = VideoEditDreamPart_Factory.create(MembersInjectors.<VideoEditDreamPart>noOp(), getVisibilitySetterProvider, getTransferUtilityProvider, getConnectivityManagerProvider);
    this.photoEditDreamPartProvider = PhotoEditDreamPart_Factory.create(MembersInjectors.<PhotoEditDreamPart>noOp(), getVisibilitySetterProvider, getTransferUtilityProvider, getConnectivityManagerProvider);
    this.provideDreamWasCreatedSettingsProvider = ScopedProvider.create(DatabaseModule_ProvideDreamWasCreatedSettingsFactory.create(builder.databaseModule, provideContextProvider));
    // Cached, so one location updater serves every EditDreamFragment created by this component.
    this.locationSingleUpdaterProvider = ScopedProvider.create(LocationSingleUpdater_Factory.create(MembersInjectors.<LocationSingleUpdater>noOp(), provideContextProvider));
    // Passes the save observable factory inline without storing it in a field; each edit fragment
    // injection still gets a new instance from it.
    this.mediaResourcesUpdateObservableProvider = MediaResourcesUpdateObservable_Factory.create(MembersInjectors.<MediaResourcesUpdateObservable>noOp());
    // Chains to the DreamModel BaseRestFragment injector so the SpiceManager is set before the
    // nineteen edit-specific bindings.
    this.editDreamFragmentMembersInjector = EditDreamFragment_MembersInjector.create(baseRestFragmentMembersInjector, provideViewLayerProvider, dreamAnalyzerClientProvider, mediaResourcesProvider, provideSaveButtonPartProvider, audioEditDreamPartProvider, provideTagProvider, provideDreamProvider, provideDreamLocalProvider, videoEditDreamPartProvider, photoEditDreamPartProvider, provideUserIdSettingsProvider, provideNextDreamPublicSettingsProvider, provideLocationInDreamSettingsProvider, provideDreamWasCreatedSettingsProvider, locationSingleUpdaterProvider, mediaResourcesUpdateObservableProvider, MediaResourcesSaveObservable_Factory.create(), getConnectivityManagerProvider);
    // The DreamModel[] variant, used only as JournalFragment's parent injector.
    this.baseRestFragmentMembersInjector1 = BaseRestFragment_MembersInjector.create(MembersInjectors.noOp(), provideSpiceManagerProvider);
    // Each get() returns a new list observable wired to both dream stores and the user id, shared
    // across journal, search and privacy screens only through those stored objects.
    this.provideDreamListObservableProvider = JournalModule_ProvideDreamListObservableFactory.create(builder.journalModule, provideDreamProvider, provideDreamLocalProvider, provideUserIdSettingsProvider);
    this.provideDreamsAdapterProvider = JournalModule_ProvideDreamsAdapterFactory.create(builder.journalModule, provideContextProvider);
    this.provideDeleteGroupS3ObservableProvider = JournalModule_ProvideDeleteGroupS3ObservableFactory.create(builder.journalModule, getS3ClientProvider);
    // The Facebook senders are cached and layered: the link sender wraps the callback manager and
    // the general sender wraps the link sender.
    this.senderLinkToFacebookProvider = ScopedProvider.create(SenderLinkToFacebook_Factory.create(provideCallbackManagerProvider));
    this.senderToFacebookProvider = ScopedProvider.create(SenderToFacebook_Factory.create(senderLinkToFacebookProvider));
    // The Twitter sender factory is passed inline, so each dialog injection receives a newly
    // constructed Twitter sender while the Facebook one is shared.
    this.shareDialogMembersInjector = ShareDialog_MembersInjector.create(MembersInjectors.noOp(), senderToFacebookProvider, SenderToTwitter_Factory.create());
    // Dialogs built through this provider are constructed by the factory and then handed to the
    // same injector used by inject(ShareDialog), so both paths end with identical fields.
    this.shareDialogProvider = ShareDialog_Factory.create(shareDialogMembersInjector);
    // The list menu handler gets a new ShareDialog on each get(), plus the shared stores, a
    // SpiceManager and an S3 group-delete observable.
    this.dreamListOnMenuItemClickProvider = DreamListOnMenuItemClick_Factory.create(provideDreamProvider, provideDreamLocalProvider, provideSpiceManagerProvider, provideDeleteGroupS3ObservableProvider, shareDialogProvider);
    this.dreamListCreatorProvider = DreamListCreator_Factory.create(provideContextProvider);
    // The journal list collects its list observable, adapter, menu handler, request and callback
    // wrapper fresh per injection; only the stores, settings and interstitial are shared.
    this.journalFragmentMembersInjector = JournalFragment_MembersInjector.create(baseRestFragmentMembersInjector1, provideDreamListObservableProvider, provideDreamsAdapterProvider, dreamListOnMenuItemClickProvider, loadDreamsRequestProvider, provideInterstitialAdProvider, loadDreamsCallbackWrapperProvider, isNoAdPayedSettingsProvider, provideDreamWasCreatedSettingsProvider, getConnectivityManagerProvider, dreamListCreatorProvider);
    this.provideDreamTitlePredictorProvider = JournalModule_ProvideDreamTitlePredictorFactory.create(builder.journalModule);
    this.provideTagDreamPredictorProvider = JournalModule_ProvideTagDreamPredictorFactory.create(builder.journalModule, provideContextProvider);
    // The search screen reuses the journal's adapter and list observable bindings together with
    // the title and tag predictors.
    this.searchDreamFragmentMembersInjector = SearchDreamFragment_MembersInjector.create(MembersInjectors.noOp(), provideDreamsAdapterProvider, provideDreamListObservableProvider, provideDreamTitlePredictorProvider, provideTagDreamPredictorProvider);
    // Hands the database helper the same cached dream, tag and temporary stores that the screens
    // use, so all reads and writes go through one set of store objects.
    this.databaseHelperMembersInjector = DatabaseHelper_MembersInjector.create(MembersInjectors.noOp(), provideDreamProvider, provideTagProvider, provideDreamLocalProvider);
    // The Response variant, shared as parent injector by DreamDetailFragment and
    // PrivacySettingsFragment.
    this.baseRestFragmentMembersInjector2 = BaseRestFragment_MembersInjector.create(MembersInjectors.noOp(), provideSpiceManagerProvider);
    // Detail parts mirror the edit parts but each also receives its own freshly built media
    // resource of the matching kind.
    this.audioDreamDetailPartProvider = AudioDreamDetailPart_Factory.create(MembersInjectors.<AudioDreamDetailPart>noOp(), audioResourceProvider, getVisibilitySetterProvider, getTransferUtilityProvider, getConnectivityManagerProvider);
    this.photoDetailDreamPartProvider = PhotoDetailDreamPart_Factory.create(MembersInjectors.<PhotoDetailDreamPart>noOp(), photoResourceProvider, getVisibilitySetterProvider, getTransferUtilityProvider, getConnectivityManagerProvider);
    this.videoDetailDreamPartProvider = VideoDetailDreamPart_Factory.create(MembersInjectors.<VideoDetailDreamPart>noOp(), videoResourceProvider, getVisibilitySetterProvider, getTransferUtilityProvider, getConnectivityManagerProvider);
    this.dreamDetailFragmentMembersInjector = DreamDetailFragment_MembersInjector.create(baseRestFragmentMembersInjector2, getTransferUtilityProvider, provideDreamProvider, provideDreamLocalProvider, provideInterstitialAdProvider, isNoAdPayedSettingsProvider, audioDreamDetailPartProvider, photoDetailDreamPartProvider, videoDetailDreamPartProvider, getConnectivityManagerProvider);
    // A new tag observable, predictor and adapter per get(); only the tag store behind the
    // observable is shared.
    this.provideTagObservableProvider = SearchTagModule_ProvideTagObservableFactory.create(builder.searchTagModule, provideTagProvider);
    this.provideTagPredictorProvider = SearchTagModule_ProvideTagPredictorFactory.create(builder.searchTagModule);
    this.provideTagAdapterProvider = SearchTagModule_ProvideTagAdapterFactory.create(builder.searchTagModule, provideContextProvider);
    this.searchTagFragmentMembersInjector = SearchTagFragment_MembersInjector.create(MembersInjectors.noOp(), provideTagObservableProvider, provideTagPredictorProvider, provideTagAdapterProvider);
    this.provideShakeEdgesScalingProvider1 = ScopedProvider.create(SettingsModule_ProvideShakeEdgesScalingFactory.create(builder.settingsModule));
    this.provideSoundEdgesScalingProvider1 = ScopedProvider.create(SettingsModule_ProvideSoundEdgesScalingFactory.create(builder.settingsModule));
    // Settings gets both its own scaling objects and the shared sensitivity, alarm sound and
    // credential settings, so changes written here land in the same setting objects the analyzer
    // reads.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(MembersInjectors.noOp(), provideShakeEdgesScalingProvider1, provideSoundEdgesScalingProvider1, provideShakeSensitivityProvider, provideSoundSensitivityProvider, provideAlarmSoundProvider, provideUserCredentialSettingsProvider);
    // The recording dialog gets its own SoundMeter, separate from the ones held by the service and
    // the activity.
    this.recordSoundDialogMembersInjector = RecordSoundDialog_MembersInjector.create(MembersInjectors.noOp(), soundMeterProvider);
    this.baseRestFragmentMembersInjector3 = BaseRestFragment_MembersInjector.create(MembersInjectors.noOp(), provideSpiceManagerProvider);
    // Sign-up and login chain through this delegate, so the base-class SpiceManager is injected
    // before their validators and credential settings.
    this.baseAuthenticationFragmentMembersInjector = MembersInjectors.delegatingTo(baseRestFragmentMembersInjector3);
    this.provideEmailEditTextValidatorProvider = MainActivityModule_ProvideEmailEditTextValidatorFactory.create(builder.mainActivityModule, provideContextProvider);
    // Sign-up uses both the empty-field and the email validator, each created fresh per injection.
    this.signUpFragmentMembersInjector = SignUpFragment_MembersInjector.create(baseAuthenticationFragmentMembersInjector, provideEditTextValidatorProvider, provideEmailEditTextValidatorProvider, provideUserCredentialSettingsProvider, provideUserIdSettingsProvider);
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(baseAuthenticationFragmentMembersInjector, provideEditTextValidatorProvider, provideUserCredentialSettingsProvider, provideUserIdSettingsProvider);
    // The source dialog receives its own MediaResources graph, not the one held by an edit
    // fragment.
    this.resourceSourceDialogMembersInjector = ResourceSourceDialog_MembersInjector.create(MembersInjectors.noOp(), mediaResourcesProvider);
    // The request interceptor is cached and reads the shared credential setting object, so its
    // view of the credentials follows that object.
    this.provideAuthRequestInterceptorProvider = ScopedProvider.create(RestModule_ProvideAuthRequestInterceptorFactory.create(builder.restModule, provideUserCredentialSettingsProvider));
    this.sampleRetrofitSpiceServiceMembersInjector = SampleRetrofitSpiceService_MembersInjector.create(MembersInjectors.noOp(), provideAuthRequestInterceptorProvider);
    // Privacy settings reuse the Response parent injector and pull together three privacy flags,
    // the list observable, stores, IabHelper and the no-ad flag.
    this.privacySettingsFragmentMembersInjector = PrivacySettingsFragment_MembersInjector.create(baseRestFragmentMembersInjector2, provideNextDreamPublicSettingsProvider, provideAllDreamsPublicSettingsProvider, provideLocationInDreamSettingsProvider, provideDreamListObservableProvider, getVisibilitySetterProvider, provideDreamProvider, provideIabHelperProvider, isNoAdPayedSettingsProvider, provideDreamLocalProvider);
    // The background sender works with both stores, a SpiceManager, the shared transfer utility
    // and its own MediaResources.
    this.sendLocalDreamsServiceMembersInjector = SendLocalDreamsService_MembersInjector.create(MembersInjectors.noOp(), provideDreamLocalProvider, provideDreamProvider, provideSpiceManagerProvider, getTransferUtilityProvider, provideUserIdSettingsProvider, mediaResourcesProvider);
  }

  @Override
  public void inject(DreamCatcherApplication application) {  
    // Delegates to the injector built in initialize; calling any inject method is only valid after
    // construction, which the private constructor guarantees.
    dreamCatcherApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(DreamFragment dreamFragment) {  
    dreamFragmentMembersInjector.injectMembers(dreamFragment);
  }

  @Override
  public void inject(DreamAnalyzerService dreamAnalyzerService) {  
    dreamAnalyzerServiceMembersInjector.injectMembers(dreamAnalyzerService);
  }

  @Override
  public void inject(MainFragment mainFragment) {  
    mainFragmentMembersInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(EditDreamFragment editDreamFragment) {  
    editDreamFragmentMembersInjector.injectMembers(editDreamFragment);
  }

  @Override
  public void inject(JournalFragment journalFragment) {  
    journalFragmentMembersInjector.injectMembers(journalFragment);
  }

  @Override
  public void inject(SearchDreamFragment searchDreamFragment) {  
    searchDreamFragmentMembersInjector.injectMembers(searchDreamFragment);
  }

  @Override
  public void inject(DatabaseHelper databaseHelper) {  
    databaseHelperMembersInjector.injectMembers(databaseHelper);
  }

  @Override
  public void inject(DreamDetailFragment dreamDetailFragment) {  
    dreamDetailFragmentMembersInjector.injectMembers(dreamDetailFragment);
  }

  @Override
  public void inject(SearchTagFragment searchTagFragment) {  
    searchTagFragmentMembersInjector.injectMembers(searchTagFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {  
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(RecordSoundDialog recordSoundDialog) {  
    recordSoundDialogMembersInjector.injectMembers(recordSoundDialog);
  }

  @Override
  public void inject(HelpFragment helpFragment) {  
    // HelpFragment has nothing to inject; the no-op injector leaves the fragment unchanged.
    MembersInjectors.<HelpFragment>noOp().injectMembers(helpFragment);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {  
    signUpFragmentMembersInjector.injectMembers(signUpFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {  
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(ResourceSourceDialog resourceSourceDialog) {  
    resourceSourceDialogMembersInjector.injectMembers(resourceSourceDialog);
  }

  @Override
  public void inject(SampleRetrofitSpiceService sampleRetrofitSpiceService) {  
    sampleRetrofitSpiceServiceMembersInjector.injectMembers(sampleRetrofitSpiceService);
  }

  @Override
  public void inject(PrivacySettingsFragment privacySettingsFragment) {  
    privacySettingsFragmentMembersInjector.injectMembers(privacySettingsFragment);
  }

  @Override
  public void inject(SendLocalDreamsService sendLocalDreamsService) {  
    sendLocalDreamsServiceMembersInjector.injectMembers(sendLocalDreamsService);
  }

  @Override
  public void inject(ShareDialog shareDialog) {  
    // Fills the same fields as dialogs created through shareDialogProvider, for dialogs created
    // outside the graph.
    shareDialogMembersInjector.injectMembers(shareDialog);
  }

  /**
   * Collects module instances before the graph is wired; only the application module is mandatory,
   * and every other module slot is filled with a default instance by build when left empty.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private DreamAnalyzerModule dreamAnalyzerModule;
    private DatabaseModule databaseModule;
    private JournalModule journalModule;
    private SettingsModule settingsModule;
    private SearchTagModule searchTagModule;
    private DreamModule dreamModule;
    private MainActivityModule mainActivityModule;
    private RestModule restModule;
  
    private Builder() {  
    }
  
    /**
     * May be called more than once; each call wires a separate component with its own cached
     * instances, but reuses whatever modules the builder holds, including defaults created by an
     * earlier build.
     */
    public MainModule build() {  
      // The application module cannot be defaulted because the context, application and bus
      // bindings come from it.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      // Default modules are built with their no-argument constructors, so a module needing state
      // must be passed in explicitly.
      if (dreamAnalyzerModule == null) {
        this.dreamAnalyzerModule = new DreamAnalyzerModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (journalModule == null) {
        this.journalModule = new JournalModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (searchTagModule == null) {
        this.searchTagModule = new SearchTagModule();
      }
      // The dream module is stored like the others, but none of the providers wired in initialize
      // or initialize1 reads it.
      if (dreamModule == null) {
        this.dreamModule = new DreamModule();
      }
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      // Passes the builder itself; the component copies out only the module references it needs
      // while wiring.
      return new DaggerMainModule(this);
    }
  
    /**
     * Rejects null immediately with the module name as message, so a missing module is reported at
     * the setter rather than deep in wiring; a second call simply replaces the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  
    public Builder dreamAnalyzerModule(DreamAnalyzerModule dreamAnalyzerModule) {  
      if (dreamAnalyzerModule == null) {
        throw new NullPointerException("dreamAnalyzerModule");
      }
      this.dreamAnalyzerModule = dreamAnalyzerModule;
      return this;
    }
  
    public Builder databaseModule(DatabaseModule databaseModule) {  
      if (databaseModule == null) {
        throw new NullPointerException("databaseModule");
      }
      this.databaseModule = databaseModule;
      return this;
    }
  
    public Builder journalModule(JournalModule journalModule) {  
      if (journalModule == null) {
        throw new NullPointerException("journalModule");
      }
      this.journalModule = journalModule;
      return this;
    }
  
    public Builder settingsModule(SettingsModule settingsModule) {  
      if (settingsModule == null) {
        throw new NullPointerException("settingsModule");
      }
      this.settingsModule = settingsModule;
      return this;
    }
  
    public Builder searchTagModule(SearchTagModule searchTagModule) {  
      if (searchTagModule == null) {
        throw new NullPointerException("searchTagModule");
      }
      this.searchTagModule = searchTagModule;
      return this;
    }
  
    /**
     * Follows the same null rule; the stored module is kept on the builder only.
     */
    public Builder dreamModule(DreamModule dreamModule) {  
      if (dreamModule == null) {
        throw new NullPointerException("dreamModule");
      }
      this.dreamModule = dreamModule;
      return this;
    }
  
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {  
      if (mainActivityModule == null) {
        throw new NullPointerException("mainActivityModule");
      }
      this.mainActivityModule = mainActivityModule;
      return this;
    }
  
    public Builder restModule(RestModule restModule) {  
      if (restModule == null) {
        throw new NullPointerException("restModule");
      }
      this.restModule = restModule;
      return this;
    }
  }
}
