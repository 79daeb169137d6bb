/*
 * Dagger factory that builds LoadDreamsRequest. get() resolves the user-id setting from its
 * provider and passes it to the constructor. It then runs member injection on the new instance
 * before returning it. create() is the static entry point that wraps the two dependencies.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.get;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDreamsRequest_Factory implements Factory<LoadDreamsRequest> {
  private final MembersInjector<LoadDreamsRequest> membersInjector;
  private final Provider<TextSettingsInteger> userIdSettingsProvider;

  public LoadDreamsRequest_Factory(
      MembersInjector<LoadDreamsRequest> membersInjector,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    // These null checks are assertions, so they take effect only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
  }

  @Override
  public LoadDreamsRequest get() {
    LoadDreamsRequest instance = new LoadDreamsRequest(userIdSettingsProvider.get());
    // Member injection runs after construction, so any injected fields are set only after the
    // constructor has already read the user id.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoadDreamsRequest> create(
      MembersInjector<LoadDreamsRequest> membersInjector,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    return new LoadDreamsRequest_Factory(membersInjector, userIdSettingsProvider);
  }
}
