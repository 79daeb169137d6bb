/*
 * Injects LoginFragment's fields using one provider per field and a separate injector for the
 * generic base fragment. injectMembers runs the base fragment's injection first and then assigns
 * the validator, credential and user-id settings from their providers. Each field receives
 * whatever its provider returns on that call. The static create method is a factory that just
 * forwards to the constructor. A null fragment is rejected with a NullPointerException before
 * anything is assigned.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.login;

import catcher.dream.org.dreamcatcher.BaseAuthenticationFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Handles the fields declared on BaseAuthenticationFragment, which this class does not set
   * itself.
   */
  private final MembersInjector<BaseAuthenticationFragment<LoginModelResponse>> supertypeInjector;
  private final Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider;
  private final Provider<TextSettingsString> userCredentialSettingsProvider;
  private final Provider<TextSettingsInteger> userIdSettingsProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<BaseAuthenticationFragment<LoginModelResponse>> supertypeInjector,
      Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    // These assert statements only run when Java assertions are enabled, so without them null
    // arguments are stored without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert emptyEditTextValidatorProvider != null;
    this.emptyEditTextValidatorProvider = emptyEditTextValidatorProvider;
    assert userCredentialSettingsProvider != null;
    this.userCredentialSettingsProvider = userCredentialSettingsProvider;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the base injection first means inherited dependencies are set before the subclass
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.emptyEditTextValidator = emptyEditTextValidatorProvider.get();
    instance.userCredentialSettings = userCredentialSettingsProvider.get();
    instance.userIdSettings = userIdSettingsProvider.get();
  }

  /**
   * The factory adds no logic and simply forwards its four arguments to the constructor.
   */
  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseAuthenticationFragment<LoginModelResponse>> supertypeInjector,
      Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    return new LoginFragment_MembersInjector(supertypeInjector, emptyEditTextValidatorProvider,
        userCredentialSettingsProvider, userIdSettingsProvider);
  }
}
