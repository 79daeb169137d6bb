/*
 * Dagger factory for the AWS Cognito caching credentials provider. get() obtains the Application
 * from its provider, hands it to JournalModule.provideCognitoCachingCredentialsProvider and
 * returns the result, or throws on null. The Application, not an activity context, is what reaches
 * the module.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import android.app.Application;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideCognitoCachingCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  private final JournalModule module;
  private final Provider<Application> applicationProvider;

  public JournalModule_ProvideCognitoCachingCredentialsProviderFactory(JournalModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // The Application provider is queried on every get(), and the module is asked for a
    // credentials provider each time this factory is called.
    CognitoCachingCredentialsProvider provided = module.provideCognitoCachingCredentialsProvider(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CognitoCachingCredentialsProvider> create(JournalModule module, Provider<Application> applicationProvider) {
    return new JournalModule_ProvideCognitoCachingCredentialsProviderFactory(module, applicationProvider);
  }
}
