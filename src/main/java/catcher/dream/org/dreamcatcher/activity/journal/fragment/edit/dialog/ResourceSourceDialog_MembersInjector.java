/*
 * Dagger members injector that fills ResourceSourceDialog's mediaResources field after running the
 * injector for its BaseFragmentDialog parent.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog;

import catcher.dream.org.dreamcatcher.BaseFragmentDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceSourceDialog_MembersInjector implements MembersInjector<ResourceSourceDialog> {
  private final MembersInjector<BaseFragmentDialog> supertypeInjector;
  private final Provider<MediaResources> mediaResourcesProvider;

  public ResourceSourceDialog_MembersInjector(
      MembersInjector<BaseFragmentDialog> supertypeInjector,
      Provider<MediaResources> mediaResourcesProvider) {
    // These asserts take effect only when assertions are enabled; otherwise null arguments are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mediaResourcesProvider != null;
    this.mediaResourcesProvider = mediaResourcesProvider;
  }

  @Override
  public void injectMembers(ResourceSourceDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields come first. mediaResources is then taken from its provider on every injection,
    // so each call may give the dialog a different object.
    supertypeInjector.injectMembers(instance);
    instance.mediaResources = mediaResourcesProvider.get();
  }

  /**
   * Static entry point that builds the injector from the parent injector and the MediaResources
   * provider.
   */
  public static MembersInjector<ResourceSourceDialog> create(
      MembersInjector<BaseFragmentDialog> supertypeInjector,
      Provider<MediaResources> mediaResourcesProvider) {  
      return new ResourceSourceDialog_MembersInjector(supertypeInjector, mediaResourcesProvider);
  }
}
