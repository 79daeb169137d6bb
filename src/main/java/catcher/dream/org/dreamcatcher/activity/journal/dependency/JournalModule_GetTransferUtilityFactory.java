/*
 * Supplies a TransferUtility by fetching the S3 client and the Application from their Providers
 * and passing both to JournalModule.getTransferUtility on each get(). The module method decides
 * the instance, and this factory adds only the null check.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import android.app.Application;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_GetTransferUtilityFactory implements Factory<TransferUtility> {
  private final JournalModule module;
  private final Provider<AmazonS3Client> clientProvider;
  private final Provider<Application> applicationProvider;

  public JournalModule_GetTransferUtilityFactory(JournalModule module, Provider<AmazonS3Client> clientProvider, Provider<Application> applicationProvider) {  
    // Assertions run only when enabled with -ea. Otherwise a null Provider is stored, and the
    // failure comes later, at get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public TransferUtility get() {  
    // Java evaluates the arguments left to right, so the client, with its credentials chain, is
    // resolved before the Application.
    TransferUtility provided = module.getTransferUtility(clientProvider.get(), applicationProvider.get());
    // A null from the module becomes an immediate NullPointerException naming the non-@Nullable
    // contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TransferUtility> create(JournalModule module, Provider<AmazonS3Client> clientProvider, Provider<Application> applicationProvider) {  
    return new JournalModule_GetTransferUtilityFactory(module, clientProvider, applicationProvider);
  }
}
