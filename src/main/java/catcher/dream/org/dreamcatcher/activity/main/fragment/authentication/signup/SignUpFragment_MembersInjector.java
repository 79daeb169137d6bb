/*
 * Fills a sign-up fragment's injected fields from five providers held at construction.
 * injectMembers first lets the supertype injector fill the base authentication fragment's members.
 * It then asks each provider for a value and assigns the two validators and the two settings
 * objects. create is a static factory that passes its arguments straight to the constructor.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup;

import catcher.dream.org.dreamcatcher.BaseAuthenticationFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmailEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector
    implements MembersInjector<SignUpFragment> {
  private final MembersInjector<BaseAuthenticationFragment<LoginModelResponse>>
      supertypeInjector;
  private final Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider;
  private final Provider<EmailEditTextValidator> emailEditTextValidatorProvider;
  private final Provider<TextSettingsString> userCredentialSettingsProvider;
  private final Provider<TextSettingsInteger> userIdSettingsProvider;

  public SignUpFragment_MembersInjector(
      MembersInjector<BaseAuthenticationFragment<LoginModelResponse>> supertypeInjector,
      Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider,
      Provider<EmailEditTextValidator> emailEditTextValidatorProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    // Each constructor argument is checked against null by an assert, which runs only when the
    // runtime enables assertions. Otherwise a null provider is stored and fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert emptyEditTextValidatorProvider != null;
    this.emptyEditTextValidatorProvider = emptyEditTextValidatorProvider;
    assert emailEditTextValidatorProvider != null;
    this.emailEditTextValidatorProvider = emailEditTextValidatorProvider;
    assert userCredentialSettingsProvider != null;
    this.userCredentialSettingsProvider = userCredentialSettingsProvider;
    assert userIdSettingsProvider != null;
    this.userIdSettingsProvider = userIdSettingsProvider;
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, then the four own fields. get() is called once per field on
    // every injection, so whether objects are shared between fragments depends on how each
    // provider was bound.
    supertypeInjector.injectMembers(instance);
    instance.emptyEditTextValidator = emptyEditTextValidatorProvider.get();
    instance.emailEditTextValidator = emailEditTextValidatorProvider.get();
    instance.userCredentialSettings = userCredentialSettingsProvider.get();
    instance.userIdSettings = userIdSettingsProvider.get();
  }

  /**
   * Arguments go to the constructor in the same order. The two settings providers differ in type,
   * so swapping them would not compile.
   */
  public static MembersInjector<SignUpFragment> create(
      MembersInjector<BaseAuthenticationFragment<LoginModelResponse>> supertypeInjector,
      Provider<EmptyEditTextValidator> emptyEditTextValidatorProvider,
      Provider<EmailEditTextValidator> emailEditTextValidatorProvider,
      Provider<TextSettingsString> userCredentialSettingsProvider,
      Provider<TextSettingsInteger> userIdSettingsProvider) {
    return new SignUpFragment_MembersInjector(supertypeInjector, emptyEditTextValidatorProvider, emailEditTextValidatorProvider, userCredentialSettingsProvider, userIdSettingsProvider);
  }
}
