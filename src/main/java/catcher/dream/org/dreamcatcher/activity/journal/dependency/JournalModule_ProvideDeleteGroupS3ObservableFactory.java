/*
 * Supplies a DeleteGroupS3Observable by fetching the S3 client from its Provider and handing it to
 * JournalModule.provideDeleteGroupS3Observable on every get(). That module method constructs a new
 * observable per call, so each get() yields a distinct one.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteGroupS3Observable;

import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideDeleteGroupS3ObservableFactory implements Factory<DeleteGroupS3Observable> {
  private final JournalModule module;
  private final Provider<AmazonS3Client> amazonS3ClientProvider;

  public JournalModule_ProvideDeleteGroupS3ObservableFactory(JournalModule module, Provider<AmazonS3Client> amazonS3ClientProvider) {  
    assert module != null;
    this.module = module;
    assert amazonS3ClientProvider != null;
    this.amazonS3ClientProvider = amazonS3ClientProvider;
  }

  @Override 
  public DeleteGroupS3Observable get() {  
    // The client is drawn at call time, so it is whatever instance the component binds for
    // AmazonS3Client.
    DeleteGroupS3Observable provided = module.provideDeleteGroupS3Observable(amazonS3ClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Lets the component build the factory without naming the constructor.
   */
  public static Factory<DeleteGroupS3Observable> create(JournalModule module, Provider<AmazonS3Client> amazonS3ClientProvider) {  
    return new JournalModule_ProvideDeleteGroupS3ObservableFactory(module, amazonS3ClientProvider);
  }
}
