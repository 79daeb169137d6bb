/*
 * Dagger members injector that fills the @Inject fields of SendLocalDreamsService. It holds one
 * Provider for each injected field, plus an injector for the members of IntentService itself.
 * injectMembers first runs the supertype injector, then assigns each field from its provider's
 * get. The service's fields are package-visible, so direct assignment from this same package
 * compiles.
 */
package catcher.dream.org.dreamcatcher.rest.service;

import android.app.IntentService;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.octo.android.robospice.SpiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendLocalDreamsService_MembersInjector implements MembersInjector<SendLocalDreamsService> {
  /**
   * Handles injection of anything declared on IntentService before the service's own fields are
   * set.
   */
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<DreamTempProvider> dreamTempProvider;
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<TransferUtility> transferUtilityProvider;
  private final Provider<TextSettingsInteger> userIdSettingsProvider;
  private final Provider<MediaResources> mediaResourcesProvider;

  public SendLocalDreamsService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<DreamTempProvider> dreamTempProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<MediaResources> mediaResourcesProvider) {  
    // These asserts only fire when the VM runs with assertions enabled. Otherwise a null provider
    // is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dreamTempProvider != null;
    this.dreamTempProvider = dreamTempProvider;
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
    assert mediaResourcesProvider != null;
    this.mediaResourcesProvider = mediaResourcesProvider;
  }

  @Override
  public void injectMembers(SendLocalDreamsService instance) {  
    // A null instance is rejected before any provider is asked, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so base-class members are in place before the subclass fields are
    // set.
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called once per injection. Whether repeated injections share objects
    // depends on how each binding is scoped.
    instance.dreamTempProvider = dreamTempProvider.get();
    instance.dreamProvider = dreamProvider.get();
    instance.spiceManager = spiceManagerProvider.get();
    instance.transferUtility = transferUtilityProvider.get();
    instance.userIdSettings = userIdSettingsProvider.get();
    instance.mediaResources = mediaResourcesProvider.get();
  }

  /**
   * Static entry point that takes the same seven arguments as the constructor, in the same order.
   */
  public static MembersInjector<SendLocalDreamsService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<DreamTempProvider> dreamTempProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<MediaResources> mediaResourcesProvider) {  
    return new SendLocalDreamsService_MembersInjector(supertypeInjector, dreamTempProvider, dreamProvider, spiceManagerProvider, transferUtilityProvider, userIdSettingsProvider, mediaResourcesProvider);
  }
}
