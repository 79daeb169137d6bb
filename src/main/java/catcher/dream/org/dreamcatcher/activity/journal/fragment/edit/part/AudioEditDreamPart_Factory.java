/*
 * Dagger factory that builds AudioEditDreamPart through its injectable constructor, taking each of
 * the three dependencies from its provider, then runs the members injector on the new object.
 * Every get call constructs a new instance; nothing is cached here.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.VisibilitySetter;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioEditDreamPart_Factory implements Factory<AudioEditDreamPart> {
  private final MembersInjector<AudioEditDreamPart> membersInjector;
  private final Provider<VisibilitySetter> visibilitySetterProvider;
  private final Provider<TransferUtility> transferUtilityProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AudioEditDreamPart_Factory(
      MembersInjector<AudioEditDreamPart> membersInjector,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // These asserts apply only with assertions enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert visibilitySetterProvider != null;
    this.visibilitySetterProvider = visibilitySetterProvider;
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AudioEditDreamPart get() {
    AudioEditDreamPart instance =
        new AudioEditDreamPart(
            visibilitySetterProvider.get(),
            transferUtilityProvider.get(),
            connectivityManagerProvider.get());
    // Member injection follows construction, so injected fields cannot be used inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static builder that assembles the factory from its injector and three providers.
   */
  public static Factory<AudioEditDreamPart> create(
      MembersInjector<AudioEditDreamPart> membersInjector,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
      return new AudioEditDreamPart_Factory(
        membersInjector, visibilitySetterProvider, transferUtilityProvider, connectivityManagerProvider);
  }
}
