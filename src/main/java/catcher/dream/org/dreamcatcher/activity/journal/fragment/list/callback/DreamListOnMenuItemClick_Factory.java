/*
 * Dagger factory that creates a new DreamListOnMenuItemClick on each get, drawing all five
 * dependencies from their Providers at that moment and passing them in constructor order. Nothing
 * is cached here, so two calls give two separate callbacks, and the Providers alone decide whether
 * those callbacks share any dependency.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteGroupS3Observable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog.ShareDialog;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;

import com.octo.android.robospice.SpiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamListOnMenuItemClick_Factory implements Factory<DreamListOnMenuItemClick> {
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<DreamTempProvider> dreamTempProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<DeleteGroupS3Observable> deleteGroupS3ObservableProvider;
  private final Provider<ShareDialog> shareDialogProvider;

  public DreamListOnMenuItemClick_Factory(Provider<DreamProvider> dreamProvider, Provider<DreamTempProvider> dreamTempProvider, Provider<SpiceManager> spiceManagerProvider, Provider<DeleteGroupS3Observable> deleteGroupS3ObservableProvider, Provider<ShareDialog> shareDialogProvider) {  
    // These null checks run only with Java assertions enabled; without them a null Provider fails
    // later, when get calls it.
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert dreamTempProvider != null;
    this.dreamTempProvider = dreamTempProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert deleteGroupS3ObservableProvider != null;
    this.deleteGroupS3ObservableProvider = deleteGroupS3ObservableProvider;
    assert shareDialogProvider != null;
    this.shareDialogProvider = shareDialogProvider;
  }

  /**
   * Each get calls every Provider again, so a Provider that makes new objects gives this callback
   * its own DeleteGroupS3Observable and ShareDialog.
   */
  @Override public DreamListOnMenuItemClick get() {  
    return new DreamListOnMenuItemClick(dreamProvider.get(), dreamTempProvider.get(), spiceManagerProvider.get(), deleteGroupS3ObservableProvider.get(), shareDialogProvider.get());
  }

  /**
   * Same as the constructor, but returns the factory typed as the Factory interface.
   */
  public static Factory<DreamListOnMenuItemClick> create(Provider<DreamProvider> dreamProvider, Provider<DreamTempProvider> dreamTempProvider, Provider<SpiceManager> spiceManagerProvider, Provider<DeleteGroupS3Observable> deleteGroupS3ObservableProvider, Provider<ShareDialog> shareDialogProvider) {  
    return new DreamListOnMenuItemClick_Factory(dreamProvider, dreamTempProvider, spiceManagerProvider, deleteGroupS3ObservableProvider, shareDialogProvider);
  }
}
