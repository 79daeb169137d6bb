/*
 * Supplies an AmazonS3Client by passing the credentials provider from its injected Provider into
 * JournalModule.getS3Client on each get(). Any single-instance behaviour therefore has to come
 * from whatever wraps this factory.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_GetS3ClientFactory implements Factory<AmazonS3Client> {
  private final JournalModule module;
  private final Provider<CognitoCachingCredentialsProvider> providerProvider;

  public JournalModule_GetS3ClientFactory(JournalModule module, Provider<CognitoCachingCredentialsProvider> providerProvider) {  
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override 
  public AmazonS3Client get() {  
    // The credentials provider is fetched at call time, not at construction.
    AmazonS3Client provided = module.getS3Client(providerProvider.get());
    // A null result fails here with a message rather than at the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AmazonS3Client> create(JournalModule module, Provider<CognitoCachingCredentialsProvider> providerProvider) {  
    return new JournalModule_GetS3ClientFactory(module, providerProvider);
  }
}
