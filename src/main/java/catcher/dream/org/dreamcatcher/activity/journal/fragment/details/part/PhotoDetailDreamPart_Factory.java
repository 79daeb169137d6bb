/*
 * Builds PhotoDetailDreamPart objects for Dagger. get pulls one value from each of the four
 * providers, passes them to the @Inject constructor, and then applies the members injector before
 * returning the part. The factory stores its injector and providers once and reuses them on every
 * call, so each call makes a separate part. Whether the dependencies inside it are shared depends
 * on the providers.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.PhotoResource;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDetailDreamPart_Factory implements Factory<PhotoDetailDreamPart> {
  private final MembersInjector<PhotoDetailDreamPart> membersInjector;
  private final Provider<PhotoResource> photoResourceProvider;
  private final Provider<VisibilitySetter> visibilitySetterProvider;
  private final Provider<TransferUtility> transferUtilityProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  
  public PhotoDetailDreamPart_Factory(
      MembersInjector<PhotoDetailDreamPart> membersInjector,
      Provider<PhotoResource> photoResourceProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // The null checks are asserts, so they take effect only with assertions enabled; without them
    // a null provider is stored silently and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert photoResourceProvider != null;
    this.photoResourceProvider = photoResourceProvider;
    assert visibilitySetterProvider != null;
    this.visibilitySetterProvider = visibilitySetterProvider;
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }
  
  @Override
  public PhotoDetailDreamPart get() {    
    // The arguments follow the constructor's order: photo resource, visibility setter, transfer
    // utility, connectivity manager. Swapping two providers of different types would not compile,
    // but the order still has to match the constructor's parameter order.
    PhotoDetailDreamPart instance = new PhotoDetailDreamPart(photoResourceProvider.get(), visibilitySetterProvider.get(), transferUtilityProvider.get(), connectivityManagerProvider.get());
    // Member injection comes after the constructor has run and before the instance is returned, so
    // no caller sees a partly injected part.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhotoDetailDreamPart> create(
      MembersInjector<PhotoDetailDreamPart> membersInjector,
      Provider<PhotoResource> photoResourceProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // A static entry point that forwards its five arguments unchanged to the constructor.
    return new PhotoDetailDreamPart_Factory(membersInjector, photoResourceProvider, visibilitySetterProvider, transferUtilityProvider, connectivityManagerProvider);
  }
}
