/*
 * Builds AudioDreamDetailPart objects for Dagger. Each get call takes a value from every provider,
 * passes them to the @Inject constructor, and then runs the members injector on the new object.
 * The injector and the providers are fixed when the factory is built and are used for every
 * instance it makes. Whether a dependency is shared or new each time depends on the provider
 * passed in.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.AudioResource;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDreamDetailPart_Factory implements Factory<AudioDreamDetailPart> {
  private final MembersInjector<AudioDreamDetailPart> membersInjector;
  private final Provider<AudioResource> audioResourceProvider;
  private final Provider<VisibilitySetter> visibilitySetterProvider;
  private final Provider<TransferUtility> transferUtilityProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  
  public AudioDreamDetailPart_Factory(
      MembersInjector<AudioDreamDetailPart> membersInjector,
      Provider<AudioResource> audioResourceProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert audioResourceProvider != null;
    this.audioResourceProvider = audioResourceProvider;
    assert visibilitySetterProvider != null;
    this.visibilitySetterProvider = visibilitySetterProvider;
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }
  
  @Override
  public AudioDreamDetailPart get() {    
    // The provider values must be passed in the constructor's parameter order: audio resource,
    // visibility setter, transfer utility, then connectivity manager.
    AudioDreamDetailPart instance = new AudioDreamDetailPart(audioResourceProvider.get(), visibilitySetterProvider.get(), transferUtilityProvider.get(), connectivityManagerProvider.get());
    // Member injection runs after construction and before the return, so callers always get an
    // instance whose injected members are already filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AudioDreamDetailPart> create(
      MembersInjector<AudioDreamDetailPart> membersInjector,
      Provider<AudioResource> audioResourceProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // A static shortcut that calls the constructor with the same five arguments.
    return new AudioDreamDetailPart_Factory(membersInjector, audioResourceProvider, visibilitySetterProvider, transferUtilityProvider, connectivityManagerProvider);
  }
}
