/*
 * Builds ThumbnailResource instances for the Dagger graph. The constructor stores one provider per
 * constructor argument plus a MembersInjector. get() then draws a value from each provider, calls
 * the constructor, and runs member injection on the result. The static create method is a named
 * entry point to the constructor.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThumbnailResource_Factory implements Factory<ThumbnailResource> {
  private final MembersInjector<ThumbnailResource> membersInjector;

  private final Provider<TextSettingsInteger> userIdSettingsProvider;

  private final Provider<DeleteS3Observable> deleteS3ObservableProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  public ThumbnailResource_Factory(
      MembersInjector<ThumbnailResource> membersInjector,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<DeleteS3Observable> deleteS3ObservableProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
    assert deleteS3ObservableProvider != null;
    this.deleteS3ObservableProvider = deleteS3ObservableProvider;
    assert transferUtilityProvider != null;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  @Override
  public ThumbnailResource get() {
    // get() creates a new ThumbnailResource on every call; the providers are asked in
    // constructor-argument order: user id, delete observable, transfer utility.
    ThumbnailResource instance =
        new ThumbnailResource(
            userIdSettingsProvider.get(),
            deleteS3ObservableProvider.get(),
            transferUtilityProvider.get());
    // Member injection must follow construction, because it fills @Inject fields and methods of
    // the finished object, including those declared in MediaResource.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ThumbnailResource> create(
      MembersInjector<ThumbnailResource> membersInjector,
      Provider<TextSettingsInteger> userIdSettingsProvider,
      Provider<DeleteS3Observable> deleteS3ObservableProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    // create only forwards to the constructor, so it applies the same null asserts.
    return new ThumbnailResource_Factory(
        membersInjector, userIdSettingsProvider, deleteS3ObservableProvider, transferUtilityProvider);
  }
}
