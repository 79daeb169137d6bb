/*
 * Supplies a DeleteS3Observable through JournalModule.provideDeleteMediaResourceObservable,
 * fetching the S3 client from its Provider each time get() runs. The module constructs a new
 * observable per call.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;

import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideDeleteMediaResourceObservableFactory implements Factory<DeleteS3Observable> {
  private final JournalModule module;
  private final Provider<AmazonS3Client> amazonS3ClientProvider;

  public JournalModule_ProvideDeleteMediaResourceObservableFactory(JournalModule module, Provider<AmazonS3Client> amazonS3ClientProvider) {  
    // These assertions only fire with -ea. With them off, a null argument is kept, and get()
    // throws a NullPointerException on it.
    assert module != null;
    this.module = module;
    assert amazonS3ClientProvider != null;
    this.amazonS3ClientProvider = amazonS3ClientProvider;
  }

  @Override 
  public DeleteS3Observable get() {  
    DeleteS3Observable provided = module.provideDeleteMediaResourceObservable(amazonS3ClientProvider.get());
    // A null from the module becomes a NullPointerException here, naming the non-@Nullable
    // contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeleteS3Observable> create(JournalModule module, Provider<AmazonS3Client> amazonS3ClientProvider) {  
    return new JournalModule_ProvideDeleteMediaResourceObservableFactory(module, amazonS3ClientProvider);
  }
}
