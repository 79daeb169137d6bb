/*
 * Builds VideoDetailDreamPart objects for Dagger. get takes a value from each provider, calls the
 * @Inject constructor with them, runs the members injector on the result, and returns it. The
 * injector and providers are stored once and reused on every call, so each call makes a new part.
 * How long the dependencies inside that part live depends on the providers supplied.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.VideoResource;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailDreamPart_Factory implements Factory<VideoDetailDreamPart> {
  private final MembersInjector<VideoDetailDreamPart> membersInjector;
  private final Provider<VideoResource> videoResourceProvider;
  private final Provider<VisibilitySetter> visibilitySetterProvider;
  private final Provider<TransferUtility> transferUtilityProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  
  public VideoDetailDreamPart_Factory(
      MembersInjector<VideoDetailDreamPart> membersInjector,
      Provider<VideoResource> videoResourceProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // These asserts do nothing unless assertions are enabled; in that case a null argument
    // surfaces only later, inside get or create's caller.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert videoResourceProvider != null;
    this.videoResourceProvider = videoResourceProvider;
    assert visibilitySetterProvider != null;
    this.visibilitySetterProvider = visibilitySetterProvider;
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }
  
  @Override
  public VideoDetailDreamPart get() {    
    // The arguments follow the constructor's parameter order: video resource, visibility setter,
    // transfer utility, connectivity manager.
    VideoDetailDreamPart instance = new VideoDetailDreamPart(videoResourceProvider.get(), visibilitySetterProvider.get(), transferUtilityProvider.get(), connectivityManagerProvider.get());
    // Members are injected only after construction finishes, and before the instance leaves this
    // method.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoDetailDreamPart> create(
      MembersInjector<VideoDetailDreamPart> membersInjector,
      Provider<VideoResource> videoResourceProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // A static convenience that passes its five arguments straight to the constructor.
    return new VideoDetailDreamPart_Factory(membersInjector, videoResourceProvider, visibilitySetterProvider, transferUtilityProvider, connectivityManagerProvider);
  }
}
