/*
 * Dagger factory that builds PhotoEditDreamPart instances. Each get() call takes a fresh value
 * from each of the three providers and passes them to the @Inject constructor. It then runs the
 * members injector on the new instance before returning it, so member injection always follows
 * construction. create is a static shortcut to the constructor.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.VisibilitySetter;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoEditDreamPart_Factory implements Factory<PhotoEditDreamPart> {
  private final MembersInjector<PhotoEditDreamPart> membersInjector;
  private final Provider<VisibilitySetter> visibilitySetterProvider;
  private final Provider<TransferUtility> transferUtilityProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public PhotoEditDreamPart_Factory(MembersInjector<PhotoEditDreamPart> membersInjector, Provider<VisibilitySetter> visibilitySetterProvider, Provider<TransferUtility> transferUtilityProvider, Provider<ConnectivityManager> connectivityManagerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored, and
    // it fails with a NullPointerException on the first get().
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
  public PhotoEditDreamPart get() {  
    PhotoEditDreamPart instance =
        new PhotoEditDreamPart(visibilitySetterProvider.get(), transferUtilityProvider.get(), connectivityManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhotoEditDreamPart> create(MembersInjector<PhotoEditDreamPart> membersInjector, Provider<VisibilitySetter> visibilitySetterProvider, Provider<TransferUtility> transferUtilityProvider, Provider<ConnectivityManager> connectivityManagerProvider) {  
    return new PhotoEditDreamPart_Factory(membersInjector, visibilitySetterProvider, transferUtilityProvider, connectivityManagerProvider);
  }
}
